/*
 * Adapts the data source's feedback calls to the domain repository. Loading categories wraps the
 * DTO in a BaseEntity, mapping a present result and copying the error. Sending feedback returns
 * nothing on success and signals network failure by throwing, so its errors never travel inside a
 * BaseEntity value.
 */
package ru.sydezo.app.core.data.repository

import javax.inject.Inject
import ru.sydezo.app.core.data.mapper.feedback.toFeedbacks
import ru.sydezo.app.core.data.util.RemoteDataSourceException
import ru.sydezo.app.core.data.util.catchNetworkExceptions
import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.repository.FeedbackRepository
import ru.sydezo.app.core.model.feedback.Feedbacks
import ru.sydezo.app.core.model.feedback.NewFeedback
import ru.sydezo.app.core.network.RemoteDataSource

class FeedbackRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteDataSource,
) : FeedbackRepository {

    override suspend fun getFeedbackCategories(): BaseEntity<Feedbacks> {
        val responseDto = remoteDataSource.getFeedbackCategories()
        return BaseEntity(
            result = responseDto.result?.toFeedbacks(),
            error = responseDto.error
        )
    }

    /**
     * Callers must catch RemoteDataSourceException around this call. The fields of newFeedback are
     * passed by name, and username goes out as the userName argument.
     */
    override suspend fun sendFeedback(newFeedback: NewFeedback) {
        // Network errors are rethrown as RemoteDataSourceException
        catchNetworkExceptions({ message -> throw RemoteDataSourceException(message) }) {
            remoteDataSource.sendFeedback(
                topicId = newFeedback.topicId,
                userName = newFeedback.username,
                email = newFeedback.email,
                message = newFeedback.message,
            )
        }
    }
}
