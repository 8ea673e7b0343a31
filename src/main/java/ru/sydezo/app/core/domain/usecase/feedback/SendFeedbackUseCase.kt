/*
 * Sends one NewFeedback through the repository inside a cold Flow of Resource. It uses the same
 * exception, loading and Dispatchers.IO wrapping as the category request.
 */
package ru.sydezo.app.core.domain.usecase.feedback

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ru.sydezo.app.core.domain.Resource
import ru.sydezo.app.core.domain.emitAllExceptions
import ru.sydezo.app.core.domain.onLoadingResource
import ru.sydezo.app.core.domain.repository.FeedbackRepository
import ru.sydezo.app.core.model.feedback.NewFeedback

class SendFeedbackUseCase @Inject constructor(
    private val feedbackRepository: FeedbackRepository
) {
    operator fun invoke(newFeedback: NewFeedback): Flow<Resource<Unit>> = flow<Resource<Unit>> {
        feedbackRepository.sendFeedback(newFeedback = newFeedback)
        // Reached only if sendFeedback returns normally; a thrown exception skips this Success.
        emit(Resource.Success(Unit))
    }.emitAllExceptions().onLoadingResource().flowOn(Dispatchers.IO)
}
