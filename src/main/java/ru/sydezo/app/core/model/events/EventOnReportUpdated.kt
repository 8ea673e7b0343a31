package ru.sydezo.app.core.model.events

import java.io.File

/**
 * Событие обновления существующего отчета. Флаги удаления фото
 * относятся к каждому снимку отдельно.
 *
 * @property id Идентификатор редактируемого отчета.
 * @property weight Значение веса.
 * @property chest Значение обхвата груди.
 * @property waist Значение обхвата талии.
 * @property hip Значение обхвата бедер.
 * @property side Файл фотографии сбоку.
 * @property front Файл фотографии спереди.
 * @property back Файл фотографии сзади.
 * @property deletePhotoSide Признак удаления фотографии сбоку.
 * @property deletePhotoFront Признак удаления фотографии спереди.
 * @property deletePhotoBack Признак удаления фотографии сзади.
 */
data class EventOnReportUpdated(
    val id: Long,
    val weight: Double?,
    val chest: Double?,
    val waist: Double?,
    val hip: Double?,
    val side: File?,
    val front: File?,
    val back: File?,

    val deletePhotoSide: Boolean,
    val deletePhotoFront: Boolean,
    val deletePhotoBack: Boolean
)
