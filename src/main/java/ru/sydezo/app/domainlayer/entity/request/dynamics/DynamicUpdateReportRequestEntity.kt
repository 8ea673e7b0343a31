/*
 * Describes changes to the report with this id: new photos or measurements, plus one flag per
 * photo asking to delete it.
 */
package ru.sydezo.app.domainlayer.entity.request.dynamics

import java.io.File

data class DynamicUpdateReportRequestEntity(
    val id: Long,
    val photo_side: File?,
    val photo_front: File?,
    val photo_back: File?,
    val weight: Double?,
    val chest_girth: Double?,
    val waist_girth: Double?,
    val hip_girth: Double?,
    val deletePhotoSide: Boolean,
    val deletePhotoFront: Boolean,
    val deletePhotoBack: Boolean
)
