/*
 * Holds one immutable snapshot of the article detail screen. The defaults describe a screen that
 * is not loading, has no article, has empty text fields and has no recommendations.
 */
package ru.sydezo.app.presentationlayer.ui.articles

import ru.sydezo.app.core.model.response.article.ArticleDetail
import ru.sydezo.app.presentationlayer.ui.articles.adapter.ArticleRecommendationRecyclerItem

data class ArticleDetailUiState(
    val isLoading: Boolean = false,
    val article: ArticleDetail? = null,
    val mainImage: String = "",
    val date: String = "",
    val categoryName: String = "",
    val viewsCount: String = "",
    val recommendations: List<ArticleRecommendationRecyclerItem> = emptyList(),
)
