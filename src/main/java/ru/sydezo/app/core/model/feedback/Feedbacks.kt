package ru.sydezo.app.core.model.feedback

/**
 * Список тем обратной связи.
 *
 * @property categories Доступные темы обращений.
 */
data class Feedbacks(
    val categories: List<Topic>
)
