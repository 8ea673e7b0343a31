/*
 * Bundles a Long id, four nullable Double measurements, nullable side, front and back Files, and
 * one Boolean delete flag per photo.
 */
package ru.sydezo.app.presentationlayer.model.events

import java.io.File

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
