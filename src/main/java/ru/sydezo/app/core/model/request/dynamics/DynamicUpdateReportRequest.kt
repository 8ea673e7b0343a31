/*
 * Carries edits to the report identified by id; the three delete flags are required booleans kept
 * separate from the nullable photo files.
 */
package ru.sydezo.app.core.model.request.dynamics

import java.io.File

data class DynamicUpdateReportRequest(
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
