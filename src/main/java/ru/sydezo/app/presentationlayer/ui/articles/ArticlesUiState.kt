package ru.sydezo.app.presentationlayer.ui.articles

import ru.sydezo.app.core.model.profile.Profile
import ru.sydezo.app.core.model.response.article.ArticleCategory
import ru.sydezo.app.core.ui.components.recycler_view.RecyclerItem

/**
 * Ui state for the Articles screen
 */
data class ArticlesUiState(
    val profile: Profile? = null,
    val categoryId: Long = -1,
    val categories: List<ArticleCategory> = emptyList(),
    val articles: List<RecyclerItem> = emptyList(),
    val searchText: String = "",
    val isLoading: Boolean = false
) {
    /**
     * A category id of -2 marks the favorites pseudo-category, while the default -1 is a separate
     * sentinel from real category ids.
     */
    val isFavoriteCategory: Boolean
        get() = categoryId == -2L

    // A single item means only the search header is present
    val isArticlesEmpty: Boolean
        get() = articles.size == 1 || articles.isEmpty()
}
