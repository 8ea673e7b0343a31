/*
 * Converts one recommended article shown beside an article's detail, copying the fields and
 * converting the nested category with the shared category mapper.
 */
package ru.sydezo.app.core.data.mapper.article

import ru.sydezo.app.core.model.response.article.ArticleDetailRecommended
import ru.sydezo.app.core.network.dto.response.article.ArticleDetailRecommendedDto

/**
 * The view count is copied from view, not views as in the detail mapper.
 */
fun ArticleDetailRecommendedDto.toArticleDetailRecommended(): ArticleDetailRecommended {
    return ArticleDetailRecommended(
        id = id,
        title = title,
        contentText = contentText,
        mainImage = mainImage,
        view = view,
        createdAt = createdAt,
        category = category.toArticleCategory()
    )
}
