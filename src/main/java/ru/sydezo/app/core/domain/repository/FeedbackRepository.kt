/*
 * Declares suspend calls that load feedback categories and send new feedback, which returns
 * nothing.
 */
package ru.sydezo.app.core.domain.repository

import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.model.feedback.Feedbacks
import ru.sydezo.app.core.model.feedback.NewFeedback

interface FeedbackRepository {
    suspend fun getFeedbackCategories(): BaseEntity<Feedbacks>

    suspend fun sendFeedback(newFeedback: NewFeedback)
}
