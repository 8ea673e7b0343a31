package ru.sydezo.app.presentationlayer.ui.feedback

import ru.sydezo.app.core.ui.components.UiText

/** Модель ошибок полей Feedback */
data class FeedbackErrorFieldState(
    val hasError: Boolean = false,
    val uiText: UiText = UiText.Empty
)
