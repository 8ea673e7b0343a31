/*
 * Feedback topic entry as parsed from JSON: numeric id plus display name.
 */
package ru.sydezo.app.core.network.dto.response.feedback

data class TopicDto (
    val id: Long,
    val name: String
)
