/*
 * Adds an article to favourites or removes it, based on the flag it gets, and emits Success(Unit)
 * once the repository call returns. The cold flow runs on Dispatchers.IO through emitAllExceptions
 * and onLoadingResource.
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

/**
 * UseCase для добавления статьи в избранное или удаления её из избранного
 */
class ToggleArticleFavouriteUseCase @Inject constructor(
    private val articleRepository: ArticleRepository
) {

    /**
     * isFavorite is the wanted end state, not a switch. true always calls add, and false always
     * calls remove.
     */
    operator fun invoke(isFavorite: Boolean, id: Long): Flow<Resource<Unit>> = flow {
        if (isFavorite) {
            articleRepository.favoriteArticleAdd(id)
        } else {
            articleRepository.favoriteArticleRemove(id)
        }
        // This line is reached only if the repository call returns normally. If that call throws,
        // nothing is emitted here and the exception goes to the emitAllExceptions stage.
        emit(Resource.Success(Unit))
    }.emitAllExceptions().onLoadingResource().flowOn(Dispatchers.IO)
}
