/*
 * Pairs one full article with the recommended articles returned beside it.
 */
package ru.sydezo.app.core.network.dto.response.article

data class ArticleDetailResultDto(
    val article: ArticleDetailDto,
    val recommend: List<ArticleDetailRecommendedDto>
)
