/*
 * Converts one article list entry to its domain form, copying flags and text as they are.
 */
package ru.sydezo.app.core.data.mapper.article

import ru.sydezo.app.core.model.response.article.Article
import ru.sydezo.app.core.network.dto.response.article.ArticleDto

/**
 * Only the category is converted; the favorite, special and enabled flags keep their DTO values.
 */
fun ArticleDto.toArticle() = Article(
    id = id,
    mainImage = mainImage,
    title = title,
    created = created,
    category = category.toArticleCategory(),
    contentText = contentText,
    isFavorite = isFavorite,
    isSpecial = isSpecial,
    enabled = enabled
)
