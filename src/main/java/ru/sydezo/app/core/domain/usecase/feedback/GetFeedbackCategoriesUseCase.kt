/*
 * Wraps one repository request for feedback categories in a cold Flow of Resource. The response's
 * result or error field becomes a Success or Error item. The flow then passes through
 * emitAllExceptions and onLoadingResource, and flowOn moves all upstream work onto Dispatchers.IO.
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
import ru.sydezo.app.core.model.feedback.Feedbacks

class GetFeedbackCategoriesUseCase @Inject constructor(
    private val feedbackRepository: FeedbackRepository
) {
    operator fun invoke(): Flow<Resource<Feedbacks>> = flow<Resource<Feedbacks>> {
        feedbackRepository.getFeedbackCategories().also {
            when {
                // A non-null result wins even when error is also set. When both are null, a fixed
                // message is emitted instead.
                it.result != null -> emit(Resource.Success(it.result))
                it.error != null -> emit(Resource.Error(it.error.message))
                else -> emit(Resource.Error("Server is not responding"))
            }
        }
    }.emitAllExceptions()
        .onLoadingResource()
        .flowOn(Dispatchers.IO)
}
