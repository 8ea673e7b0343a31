/*
 * Loads the article categories from ArticleRepository and wraps the response in a Resource. Each
 * collection of the cold flow makes one repository call on Dispatchers.IO. The flow is then passed
 * through emitAllExceptions and onLoadingResource.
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
import ru.sydezo.app.core.model.response.article.ArticleCategories

/**
 * UseCase для получения списка доступных категорий в разделе статей из репозитория
 */
class GetArticleCategoriesUseCase @Inject constructor(
    private val articleRepository: ArticleRepository
) {

    operator fun invoke(): Flow<Resource<ArticleCategories>> = flow {
        val result = articleRepository.getArticlesCategories()
        // A non-null result gives Success, even when an error is also present. If neither field is
        // set, the flow emits a fixed Error message, so the collector always gets one Resource
        // from the response.
        when {
            result.result != null -> emit(Resource.Success(result.result))
            result.error != null -> emit(Resource.Error(result.error.message))
            else -> emit(Resource.Error("Server is not responding"))
        }
    }.emitAllExceptions().onLoadingResource().flowOn(Dispatchers.IO)
}
