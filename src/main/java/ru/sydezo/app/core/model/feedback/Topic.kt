/*
 * Holds one feedback topic, and Feedbacks carries a list of these.
 */
package ru.sydezo.app.core.model.feedback

data class Topic(
    val id: Long,
    val name: String,
)
