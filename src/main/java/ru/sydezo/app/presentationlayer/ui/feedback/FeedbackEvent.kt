package ru.sydezo.app.presentationlayer.ui.feedback

sealed class FeedbackEvent {
    /** Заполнение полей формы из данных авторизованного пользователя */
    data class AutofillInitialFields(val email: String, val name: String) : FeedbackEvent()

    /** Показать диалоговое окно с индикатором об успешной отправки обращения. */
    data object ShowSuccessDialog : FeedbackEvent()

    /**
     * Carries text ready to display, unlike field errors, which use UiText.
     */
    data class ShowErrorMessage(val message: String) : FeedbackEvent()
}
