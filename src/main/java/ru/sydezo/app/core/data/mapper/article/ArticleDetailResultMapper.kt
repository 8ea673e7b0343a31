/*
 * Combines the detail and recommendation mappers to turn a full article detail response into its
 * domain form.
 */
package ru.sydezo.app.core.data.mapper.article

import ru.sydezo.app.core.model.response.article.ArticleDetailResult
import ru.sydezo.app.core.network.dto.response.article.ArticleDetailResultDto

fun ArticleDetailResultDto.toArticleDetailResult(): ArticleDetailResult {
    // Each recommendation is mapped in order; an empty list stays empty.
    return ArticleDetailResult(
        article = this.article.toArticleDetail(),
        recommend = this.recommend.map { it.toArticleDetailRecommended() }
    )
}
