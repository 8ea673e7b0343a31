/*
 * Holds report-creation inputs: three photo files, weight, three girth measurements and a creation
 * time, all nullable.
 */
package ru.sydezo.app.core.network.dto.request.dynamics

import java.io.File

data class DynamicCreateReportRequestDto(
    val photo_side: File?,
    val photo_front: File?,
    val photo_back: File?,
    val weight: Double?,
    val chest_girth: Double?,
    val waist_girth: Double?,
    val hip_girth: Double?,
    val createdAt: Long?
)
