/*
 * Pairs a single article detail with its list of recommended articles.
 */
package ru.sydezo.app.domainlayer.entity.response.article

data class ArticleDetailResult(
        val article: ArticleDetailEntity,
        val recommend: List<ArticleDetailRecommended>
)
