package ru.sydezo.app.presentationlayer.ui.articles

import ru.sydezo.app.core.model.article.ArticleModel
import ru.sydezo.app.core.model.profile.Profile
import ru.sydezo.app.core.model.response.article.ArticleCategory

/**
 * An internal representation of the Articles UI state. This single object represents everything
 * needed to render the UI.
 */
data class ArticlesViewModelState(
    val profile: Profile? = null,
    val categoryId: Long = -1,
    val categories: List<ArticleCategory> = emptyList(),
    val articles: List<ArticleModel> = emptyList(),
    val isLoading: Boolean = false,
    val currentPage: Long = 1,
    val totalCount: Int = 0,
    val isLastPage: Boolean = false
) {

    /**
     * True once at least one article has arrived, regardless of paging or loading state.
     */
    val hasLoadedContent: Boolean
        get() = articles.isNotEmpty()

    /**
     * Blocks a new page request while one is in flight or after the last page, so pages are not
     * fetched twice or past the end.
     */
    val canLoadNextPage: Boolean
        get() = !isLoading && !isLastPage

}
