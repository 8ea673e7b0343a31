/*
 * Holds the optional photos and body measurements for a new report; any of them may be null.
 */
package ru.sydezo.app.domainlayer.entity.request.dynamics

import java.io.File

data class DynamicCreateReportRequestEntity(
    val photo_side: File?,
    val photo_front: File?,
    val photo_back: File?,
    val weight: Double?,
    val chest_girth: Double?,
    val waist_girth: Double?,
    val hip_girth: Double?
)
