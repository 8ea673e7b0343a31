package ru.sydezo.app.presentationlayer.ui.dynamics

import ru.sydezo.app.core.common.bus.SnackBarType

/**
 * События экрана отчета.
 */
sealed class DynamicReportViewEvent {
    /** Показать снекбар с сообщением. */
    data class ShowSnackbar(
        val message: String,
        val type: SnackBarType,
        val showAction: Boolean = false
    ) : DynamicReportViewEvent()

    /** Показать подтверждение удаления отчета за указанную дату. */
    data class ShowDeleteConfirm(val reportDate: String) : DynamicReportViewEvent()

}
