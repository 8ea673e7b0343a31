package ru.sydezo.app.presentationlayer.ui.dynamics

import java.io.File

import ru.sydezo.app.core.common.bus.SnackBarType

/**
 * События страницы обновления отчета о прогрессе.
 */
sealed class DynamicReportUpdateEvent {
    /**
     * Событие показа снекбара для пользователя, для отображения сообщения.
     */
    data class ShowSnackbar(
        val message: String,
        val type: SnackBarType,
        val showAction: Boolean = false,
    ) : DynamicReportUpdateEvent()

    /**
     * Событие изменения фото в блоке для отображения нового фото из файла.
     */
    data class ChangeBlockFrontPhoto(val image: File) : DynamicReportUpdateEvent()

    /**
     * Событие изменения фото в блоке для отображения нового фото из файла.
     */
    data class ChangeBlockBackPhoto(val image: File) : DynamicReportUpdateEvent()

    /**
     * Событие изменения фото в блоке для отображения нового фото из файла.
     */
    data class ChangeBlockLeftPhoto(val image: File) : DynamicReportUpdateEvent()

    /** Событие для удаления фото. */
    data object RemoveLeftPhoto : DynamicReportUpdateEvent()

    /** Событие для удаления фото. */
    data object RemoveFrontPhoto : DynamicReportUpdateEvent()

    /** Событие для удаления фото. */
    data object RemoveBackPhoto : DynamicReportUpdateEvent()

    /** Событие для добавления фото в галерею. */
    data object AddAvatarToGallery : DynamicReportUpdateEvent()
}
