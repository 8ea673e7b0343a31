package ru.sydezo.app.presentationlayer.ui.dynamics

import java.io.File

import ru.sydezo.app.core.common.bus.SnackBarType

/**
 * События страницы создания отчета о прогрессе.
 */
sealed class DynamicReportCreateEvent {

    /**
     * Событие показа снекбара для пользователя, для отображения сообщения.
     */
    data class ShowSnackbar(
        val message: String,
        val type: SnackBarType,
        val showAction: Boolean = false,
    ) : DynamicReportCreateEvent()

    /**
     * Событие изменения фото в блоке для отображения нового фото из файла.
     */
    data class ChangeBlockFrontPhoto(val image: File) : DynamicReportCreateEvent()

    /**
     * Событие изменения фото в блоке для отображения нового фото из файла.
     */
    data class ChangeBlockBackPhoto(val image: File) : DynamicReportCreateEvent()

    /**
     * Событие изменения фото в блоке для отображения нового фото из файла.
     */
    data class ChangeBlockLeftPhoto(val image: File) : DynamicReportCreateEvent()

}
