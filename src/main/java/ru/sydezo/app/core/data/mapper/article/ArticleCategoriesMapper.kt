/*
 * Converts a category list response to the domain form, mapping each entry with the
 * single-category mapper.
 */
package ru.sydezo.app.core.data.mapper.article

import ru.sydezo.app.core.model.response.article.ArticleCategories
import ru.sydezo.app.core.network.dto.response.article.ArticleCategoriesDto

fun ArticleCategoriesDto.toArticleCategories(): ArticleCategories {
    // Order is kept, and an empty list gives empty categories.
    return ArticleCategories(categories = categories.map { it.toArticleCategory() })
}
