/*
 * Turns the flow from GetArticleByIdUseCase into ArticleDetailUiState and routes recommendation
 * taps to another detail screen. setup must receive the fragment arguments before anything loads.
 * Each Loading or Success value then updates the state flow in place, and the Success branch
 * formats the date, the full image link and the recommendation items. onArticleSelected reads the
 * recommendations already in that state.
 */
package ru.sydezo.app.presentationlayer.ui.articles

import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import ru.sydezo.app.core.domain.Resource
import ru.sydezo.app.core.domain.usecase.article.GetArticleByIdUseCase
import ru.sydezo.app.mapper.article.ArticleRecommendedMapper
import ru.sydezo.app.presentationlayer.navigation.Screens
import ru.sydezo.app.presentationlayer.ui.articles.adapter.ArticleRecommendationRecyclerItem
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils

/**
 * Loads one article with its recommendations for ArticleDetailFragment.
 */
class ArticleDetailViewModel @Inject constructor(
    private val router: Router,
    private val getArticleByIdUseCase: GetArticleByIdUseCase,
    private val imagesUtils: ImagesUtils
) : ViewModel() {

    /**
     * Built on first use and then reused for every recommendation mapped after it.
     */
    private val recommendedMapper by lazy {
        ArticleRecommendedMapper(imagesUtils)
    }

    private val dateFormat = SimpleDateFormat("dd MMMM, yyyy")

    private val _uiState = MutableStateFlow(ArticleDetailUiState())
    val uiState: StateFlow<ArticleDetailUiState> = _uiState.asStateFlow()

    /**
     * Reads the article id written by ArticleDetailFragment.newInstance and loads the article.
     */
    fun setup(arguments: Bundle?) {
        // A null bundle ends setup with nothing loaded. A bundle without the key yields 0 from
        // getLong, so the use case is then asked for id 0.
        val articleId = arguments?.getLong("arg_article_id") ?: return
        // The collection runs in viewModelScope and stops when the view model is cleared.
        getArticleByIdUseCase(articleId).onEach { resource ->
            when (resource) {
                is Resource.Loading -> _uiState.update { it.copy(isLoading = resource.isLoading) }
                is Resource.Success -> {
                    val article = resource.data.article
                    _uiState.update {
                        // copy leaves isLoading as the last Loading value set it. A createdAt of
                        // 86400 becomes Date(86_400_000) milliseconds, and each recommendation
                        // item is keyed by its id narrowed to Int.
                        it.copy(
                            article = article,
                            mainImage = imagesUtils.getFullImageLink(article.mainImage),
                            // createdAt is in seconds
                            date = dateFormat.format(Date(article.createdAt * 1000)),
                            categoryName = article.category.name,
                            viewsCount = article.views.toString(),
                            recommendations = resource.data.recommend.map { recommended ->
                                ArticleRecommendationRecyclerItem(
                                    recommendation = recommendedMapper.map(recommended),
                                    key = recommended.id.toInt()
                                )
                            }
                        )
                    }
                }
                is Resource.Error -> {}
            }
        }.launchIn(viewModelScope)
    }

    fun onArticleSelected(id: Long) {
        // The tapped id is looked up only to reuse its image as the next screen's imageUrl; an id
        // not in the list passes an empty string.
        val recommendation = uiState.value.recommendations.firstOrNull { it.recommendation.id == id }
        // Cicerone's navigateTo pushes the new screen onto the stack, so Back returns to this
        // article.
        router.navigateTo(
            Screens.ArticleDetailScreen(
                articleId = id,
                imageUrl = recommendation?.recommendation?.mainImage ?: ""
            )
        )
    }

    /**
     * Links in the article open outside the web view.
     */
    fun handleLinks(request: WebResourceRequest, openLink: (Uri) -> Unit) {
        // Only the URL is passed on; how it is opened is left to the caller.
        openLink(request.url)
    }
}
