/*
 * Response body holding a list of feedback topics, each with id and name.
 */
package ru.sydezo.app.core.network.dto.response.feedback

data class FeedbacksDto (
    val categories: List<TopicDto>
)
