/*
 * Loads one page of articles, optionally filtered by category and search text, and wraps the
 * response in a Resource. The favourite category id picks the favourites repository call instead
 * of the general list. buildQueries turns the arguments into a query map that leaves out default
 * values. The flow then runs through emitAllExceptions and onLoadingResource on Dispatchers.IO.
 */
package ru.sydezo.app.core.domain.usecase.article

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ru.sydezo.app.core.domain.Resource
import ru.sydezo.app.core.domain.emitAllExceptions
import ru.sydezo.app.core.domain.onLoadingResource
import ru.sydezo.app.core.domain.repository.ArticleRepository
import ru.sydezo.app.core.model.response.article.Articles

/**
 * UseCase для получения списка статей из репозитория
 */
class GetArticlesUseCase @Inject constructor(
    private val articleRepository: ArticleRepository
) {

    operator fun invoke(
        page: Long,
        categoryId: Long,
        query: String
    ): Flow<Resource<Articles>> = flow {
        // The category id decides which endpoint is called. Example: categoryId -2 with query
        // "yoga" calls getFavoriteArticles with {"q" to "yoga"}.
        val result = if (!categoryId.isFavourite()) {
            articleRepository.getArticles(
                buildQueries(
                    page,
                    categoryId,
                    query
                )
            )
        } else {
            articleRepository.getFavoriteArticles(
                buildQueries(
                    page,
                    categoryId,
                    query
                )
            )
        }
        when {
            result.result != null -> emit(Resource.Success(result.result))
            result.error != null -> emit(Resource.Error(result.error.message))
            else -> emit(Resource.Error("Server is not responding"))
        }
    }.emitAllExceptions().onLoadingResource().flowOn(Dispatchers.IO)

    /**
     * Билдер параметров Query запроса к REST API
     */
    private fun buildQueries(page: Long, categoryId: Long, query: String): Map<String, Any> {
        val queries = hashMapOf<String, Any>()
        // Page 1 is never sent. Example: page 3, categoryId 5 and an empty query give {"page" to
        // "3", "category" to "5"}.
        if (page != DEFAULT_PAGE) {
            queries[QUERY_PAGE] = page.toString()
        }
        // Neither -1 nor the favourite id -2 is sent as a category, because -2 is handled by
        // choosing getFavoriteArticles.
        if (categoryId != DEFAULT_CATEGORY_ID && !categoryId.isFavourite()) {
            queries[QUERY_CATEGORY] = categoryId.toString()
        }
        // An empty search string adds no "q" key. Other text is sent unchanged.
        if (query.isNotEmpty()) {
            queries[QUERY_SEARCH] = query
        }
        return queries
    }

    private fun Long.isFavourite() = this == FAVORITE_CATEGORY_ID

    companion object {
        private const val QUERY_PAGE = "page"
        private const val QUERY_CATEGORY = "category"
        private const val QUERY_SEARCH = "q"
        /**
         * This constant is public so code outside the class can pass the same id to select
         * favourites.
         */
        const val FAVORITE_CATEGORY_ID = -2L
        private const val DEFAULT_PAGE = 1L
        private const val DEFAULT_CATEGORY_ID = -1L
    }
}
