/*
 * Loads one article by id from ArticleRepository and turns the response into a Resource. The work
 * runs in a cold flow, so each collection calls the repository once. The flow is then passed
 * through emitAllExceptions and onLoadingResource, and runs on Dispatchers.IO.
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
import ru.sydezo.app.core.model.response.article.ArticleDetailResult

/**
 * UseCase для получения статьи по id из репозитория
 */
class GetArticleByIdUseCase @Inject constructor(
    private val articleRepository: ArticleRepository
) {

    operator fun invoke(articleId: Long): Flow<Resource<ArticleDetailResult>> = flow {
        val result = articleRepository.getArticle(articleId = articleId)
        // The result is checked before the error, so a response that has both gives Success. A
        // response with neither gives the fixed "Server is not responding" Error.
        when {
            result.result != null -> emit(Resource.Success(result.result))
            result.error != null -> emit(Resource.Error(result.error.message))
            else -> emit(Resource.Error("Server is not responding"))
        }
    }.emitAllExceptions().onLoadingResource().flowOn(Dispatchers.IO)
}
