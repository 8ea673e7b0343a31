/*
 * Drives a paged article list screen. It loads categories and articles through use cases and
 * merges the internal state with the search text into one UI state. It also sends one-off events,
 * such as an unseen special article. initialize must run first: it sets the profile and starts the
 * first load. Category, search and refresh actions all reset to page one and go through
 * loadContent. loadContent keeps the running request in loadJob so that a later refresh can cancel
 * it.
 */
package ru.sydezo.app.presentationlayer.ui.articles

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.sydezo.app.core.domain.Resource
import ru.sydezo.app.core.domain.repository.StorageRepository
import ru.sydezo.app.core.domain.usecase.article.GetArticleCategoriesUseCase
import ru.sydezo.app.core.domain.usecase.article.GetArticlesUseCase
import ru.sydezo.app.core.domain.usecase.article.ToggleArticleFavouriteUseCase
import ru.sydezo.app.core.model.article.ArticleModel
import ru.sydezo.app.core.ui.components.recycler_view.RecyclerItem
import ru.sydezo.app.mapper.article.ArticlesMapper
import ru.sydezo.app.presentationlayer.navigation.Screens
import ru.sydezo.app.presentationlayer.ui.articles.adapter.ArticleRecyclerItem
import ru.sydezo.app.presentationlayer.ui.articles.adapter.SearchRecyclerItem
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils

class ArticlesViewModel @Inject constructor(
    private val router: Router,
    private val getArticleCategoriesUseCase: GetArticleCategoriesUseCase,
    private val getArticlesUseCase: GetArticlesUseCase,
    private val toggleArticleFavouriteUseCase: ToggleArticleFavouriteUseCase,
    private val imagesUtils: ImagesUtils,
    private val sharedRepository: StorageRepository,
) : ViewModel() {

    companion object {
        const val DEFAULT_CATEGORY_ID = -1L
        const val DEFAULT_LIST_SIZE = 20
        /**
         * Pages are counted from 1, and every refresh returns to this page.
         */
        const val DEFAULT_PAGE = 1L
        const val ALL_CATEGORIES_ID = -1L
    }

    /**
     * Created on the first successful article response, because imagesUtils is only needed for
     * mapping.
     */
    private val articlesMapper by lazy {
        ArticlesMapper(imagesUtils)
    }
    /**
     * Search text is held apart from viewModelState, so typing changes the UI state without
     * copying the whole view-model state.
     */
    private val searchState = MutableStateFlow("")
    private val viewModelState = MutableStateFlow(ArticlesViewModelState())
    private var loadJob: Job? = null

    /**
     * A buffered channel keeps events sent while nothing collects, and receiveAsFlow hands each
     * event to only one collector.
     */
    private val eventChannel = Channel<ArticleEvent>(Channel.BUFFERED)
    val events: Flow<ArticleEvent> = eventChannel.receiveAsFlow()

    /**
     * Recomputed whenever either flow changes, so the article list is turned into recycler items
     * on every emission. Upstream stays active for 5 seconds after the last subscriber leaves.
     */
    val uiState: StateFlow<ArticlesUiState> = combine(
        viewModelState,
        searchState,
    ) { state, searchState ->
        ArticlesUiState(
            profile = state.profile,
            categoryId = state.categoryId,
            categories = state.categories,
            articles = state.articles.asArticleListItems(),
            searchText = searchState,
            isLoading = state.isLoading,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = ArticlesUiState(),
    )

    fun initialize() {
        // The stored avatar is rewritten to a full image link on every call.
        val loadedProfile = sharedRepository.profile
        viewModelState.update {
            it.copy(
                profile = loadedProfile.copy(
                    avatar = imagesUtils.getFullImageLink(loadedProfile.avatar)
                )
            )
        }
        // When hasLoadedContent is true, nothing is reloaded, so calling initialize again keeps
        // the existing list and page.
        if (!viewModelState.value.hasLoadedContent) {
            loadCategories()
            loadContent(isRefresh = true, isPagination = false)
        }
    }

    private fun loadCategories() {
        viewModelScope.launch {
            // Only Success emissions are used, and each one replaces the category list; errors
            // leave the previous categories in place.
            getArticleCategoriesUseCase.invoke().collect { resource ->
                if (resource is Resource.Success) {
                    viewModelState.update {
                        it.copy(categories = resource.data.categories)
                    }
                }
            }
        }
    }

    private fun loadContent(isRefresh: Boolean, isPagination: Boolean) {
        // The isLoading guard drops a pagination call made while a page is still loading; a
        // refresh replaces the running load instead. Pagination also stops once isLastPage is set.
        if ((viewModelState.value.isLoading && !isRefresh) || (
                    viewModelState.value.isLastPage && isPagination
                    )
        ) {
            return
        }

        // The page is advanced before the request starts. For example, currentPage 2 requests page
        // 3, and an error steps it back to 2.
        if (isPagination) {
            viewModelState.update {
                it.copy(currentPage = it.currentPage + 1)
            }
        }
        
        // Cancelling the old job stops its late results from being appended to the cleared list.
        if (isRefresh) {
            viewModelState.update { it.copy(articles = emptyList()) }
            viewModelState.update { it.copy(currentPage = DEFAULT_PAGE) }
            loadJob?.cancel()
        }

        loadJob = viewModelScope.launch {
            // The query and category are read once, when the coroutine starts, so they are the
            // values at the time of the request.
            val searchQuery = searchState.value
            val currentCategoryId = viewModelState.value.categoryId

            getArticlesUseCase.invoke(
                viewModelState.value.currentPage,
                currentCategoryId, searchQuery
            )
                .collect { resource ->
                    when (resource) {
                        // on error a pagination request gives its page back so it can be retried
                        is Resource.Error -> if (isPagination) {
                            viewModelState.update { it.copy(currentPage = it.currentPage - 1) }
                        }
                        is Resource.Loading -> changeProgress(resource.isLoading)
                        is Resource.Success -> {
                            // Sorting by !isSpecial puts special articles first within each page,
                            // because false sorts before true. The sort is stable, so [a, S, b]
                            // becomes [S, a, b].
                            val articles =
                                resource.data.items.map { articlesMapper.map(it) }
                                    .sortedBy { !it.isSpecial }
                            // New items are appended to the current list. isLastPage becomes true
                            // when the returned page equals totalPages, for example page 3 of 3.
                            viewModelState.update {
                                it.copy(
                                    articles = it.articles + articles,
                                    isLastPage = resource.data.currentPage == resource.data.totalPages,
                                    totalCount = resource.data.total,
                                )
                            }
                            // Only a refresh can raise this event. The first special article whose
                            // id is not in the viewed list is sent, and return@collect skips only
                            // the current emission.
                            if (isRefresh) {
                                val viewedArticlesIds = sharedRepository.viewsArticlesIds
                                val article = articles.firstOrNull {
                                    it.isSpecial && !viewedArticlesIds.contains(it.id)
                                } ?: return@collect
                                eventChannel.send(ArticleEvent.SpecialArticle(article))
                            }
                        }
                    }
                }
        }
    }

    fun onRefresh() {
        viewModelState.update { it.copy(currentPage = DEFAULT_PAGE) }
        loadContent(isRefresh = true, isPagination = false)
    }

    /**
     * Changing the category clears the search text before reloading, so the new category is shown
     * unfiltered.
     */
    fun onCategorySelected(categoryId: Long) {
        viewModelState.update { it.copy(categoryId = categoryId) }
        searchState.update { "" }
        onRefresh()
    }

    /**
     * The clicked id is appended to the stored list of viewed ids, which stops the special-article
     * event from being raised again for it. Repeated clicks add the id again.
     */
    fun onSpecialArticleClick(articleModel: ArticleModel) {
        val viewedArticlesId = mutableListOf<Long>().apply {
            addAll(sharedRepository.viewsArticlesIds)
            add(articleModel.id)
        }
        sharedRepository.viewsArticlesIds = viewedArticlesId
    }

    /**
     * The text is stored every time, but a reload happens only when the text differs from the
     * stored value.
     */
    fun onSearchChanged(text: String) {
        val needToUpdate = text != searchState.value
        searchState.update { text }
        if (needToUpdate) {
            onRefresh()
        }
    }

    fun onFavoriteClicked(id: Long) {
        // The list is updated locally before the request is made, and the request's result is
        // never used to undo the change.
        val article = viewModelState.value.articles.firstOrNull { it.id == id } ?: return
        val index = viewModelState.value.articles.indexOf(article)
        val newIsFavoriteValue = !article.isFavorite
        // in the favourites category an unfavourited article is removed from the list
        if (!newIsFavoriteValue && viewModelState.value.categoryId == -2L) {
            val articlesCopy = viewModelState.value.articles.toMutableList().apply {
                removeAt(index)
            }
            viewModelState.update { it.copy(articles = articlesCopy) }
        } else {
            val replacementArticle = viewModelState.value.articles[index].copy(
                isFavorite = newIsFavoriteValue
            )

            val articlesCopy = viewModelState.value.articles.toMutableList().apply {
                this[index] = replacementArticle
            }
            viewModelState.update { it.copy(articles = articlesCopy) }
        }

        // The toggle flow is collected in viewModelScope, so it ends when the view model is
        // cleared.
        viewModelScope.launch {
            toggleArticleFavouriteUseCase
                .invoke(newIsFavoriteValue, article.id)
                .launchIn(viewModelScope)
        }
    }

    /**
     * The search row always comes first with id 0, even for an empty list. Each article item uses
     * the article id converted to Int.
     */
    private fun List<ArticleModel>.asArticleListItems(): List<RecyclerItem> {
        val list = mutableListOf<RecyclerItem>(SearchRecyclerItem(0))
        forEachIndexed { index, articleModel ->
            list.add(
                ArticleRecyclerItem(articleModel, articleModel.id.toInt())
            )
        }
        return list
    }

    fun loadNextPage() {
        if (!viewModelState.value.canLoadNextPage) return
        loadContent(isRefresh = false, isPagination = true)
    }

    fun onArticleSelected(id: Long) {
        // Navigation happens even if the id is not in the list; the screen then gets an empty
        // image link.
        val article = viewModelState.value.articles.firstOrNull { it.id == id }
        router.navigateTo(
            Screens.ArticleDetailScreen(
                articleId = id,
                imageUrl = article?.mainImage ?: ""
            )
        )
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * isLoading follows the Loading resources, and loadContent's guard reads it to drop
     * overlapping pagination calls.
     */
    private fun changeProgress(isActive: Boolean) {
        viewModelState.update { it.copy(isLoading = isActive) }
    }

}
