/*
 * Copies id and name from a category DTO; the other article mappers here use it for nested
 * categories.
 */
package ru.sydezo.app.core.data.mapper.article

import ru.sydezo.app.core.model.response.article.ArticleCategory
import ru.sydezo.app.core.network.dto.response.article.ArticleCategoryDto

fun ArticleCategoryDto.toArticleCategory(): ArticleCategory {
    return ArticleCategory(id = id, name = name)
}
