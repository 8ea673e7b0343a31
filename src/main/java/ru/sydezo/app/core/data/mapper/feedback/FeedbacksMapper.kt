/*
 * Builds the feedback model from the response's categories, each turned into a Topic.
 */
package ru.sydezo.app.core.data.mapper.feedback

import ru.sydezo.app.core.model.feedback.Feedbacks
import ru.sydezo.app.core.network.dto.response.feedback.FeedbacksDto

fun FeedbacksDto.toFeedbacks() = Feedbacks(
    categories.map { it.toTopic() }
)
