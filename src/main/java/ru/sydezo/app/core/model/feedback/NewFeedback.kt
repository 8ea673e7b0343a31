package ru.sydezo.app.core.model.feedback

/**
 * Модель обращения в службу поддержки.
 *
 * @property topicId Идентификатор выбранной темы обращения.
 * @property username Имя пользователя.
 * @property email Контактный адрес для ответа.
 * @property message Текст обращения.
 */
data class NewFeedback(
    val topicId: Long,
    val username: String,
    val email: String,
    val message: String
)
