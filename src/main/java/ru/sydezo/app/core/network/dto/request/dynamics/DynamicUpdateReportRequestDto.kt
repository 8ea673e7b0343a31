/*
 * Holds inputs for updating the report with the given id, using the same nullable fields as the
 * create request.
 */
package ru.sydezo.app.core.network.dto.request.dynamics

import java.io.File

/**
 * Adds one required delete flag for each photo.
 */
data class DynamicUpdateReportRequestDto(
    val id: Long,
    val photo_side: File?,
    val photo_front: File?,
    val photo_back: File?,
    val weight: Double?,
    val chest_girth: Double?,
    val waist_girth: Double?,
    val hip_girth: Double?,
    val createdAt: Long?,
    val deletePhotoSide: Boolean,
    val deletePhotoFront: Boolean,
    val deletePhotoBack: Boolean
)
