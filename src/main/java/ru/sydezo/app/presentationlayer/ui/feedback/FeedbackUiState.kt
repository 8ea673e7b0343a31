package ru.sydezo.app.presentationlayer.ui.feedback

import ru.sydezo.app.core.model.feedback.Topic

/** Модель UI */
data class FeedbackUiState(
    /** Список всех доступных опций в выпадающем списке Темы обращения. */
    val topics: List<Topic> = emptyList(),
    /** Флаг, отображающий загрузку данных из сети или происходящие вычисления на устройстве. */
    val isLoading: Boolean = false,
    /**  Значение в поле Выбранная тема обращения. */
    val selectedTopic: Topic? = null,
    /** Состояние ошибки для поля Выберите тему. */
    val topicsErrorFieldState: FeedbackErrorFieldState = FeedbackErrorFieldState(),
    /** Состояние ошибки для поля E-mail адрес. */
    val emailErrorFieldState: FeedbackErrorFieldState = FeedbackErrorFieldState(),
    /** Состояние ошибки для поля Ваше имя. */
    val nameErrorFieldState: FeedbackErrorFieldState = FeedbackErrorFieldState(),
    /** Состояние ошибки для поля Сообщение. */
    val messageErrorFieldState: FeedbackErrorFieldState = FeedbackErrorFieldState()
)
