/*
 * Builds the full domain article from its DTO, copying the fields and converting the nested
 * category.
 */
package ru.sydezo.app.core.data.mapper.article

import ru.sydezo.app.core.model.response.article.ArticleDetail
import ru.sydezo.app.core.network.dto.response.article.ArticleDetailDto

fun ArticleDetailDto.toArticleDetail(): ArticleDetail {
    return ArticleDetail(
        id = id,
        title = title,
        content = content,
        views = views,
        category = category.toArticleCategory(),
        mainImage = mainImage,
        createdAt = createdAt
    )
}
