/*
 * Pairs one ArticleDetail with a list of ArticleDetailRecommended entries.
 */
package ru.sydezo.app.core.model.response.article

data class ArticleDetailResult(
    val article: ArticleDetail,
    val recommend: List<ArticleDetailRecommended>
)
