/*
 * Carries a new dynamics report; every field, photos included, is nullable, so any subset may be
 * sent.
 */
package ru.sydezo.app.core.model.request.dynamics

import java.io.File

data class DynamicCreateReportRequest(
    val photo_side: File?,
    val photo_front: File?,
    val photo_back: File?,
    val weight: Double?,
    val chest_girth: Double?,
    val waist_girth: Double?,
    val hip_girth: Double?,
    val createdAt: Long?,
)
