/*
 * Bundles a contest report: side, front and back photos, weight, and chest, waist and hip girths.
 */
package ru.sydezo.app.core.network.dto.request.contest

import java.io.File

data class ContestReportRequestDto(
    val type: String,
    val photo_side: File,
    val photo_front: File,
    val photo_back: File,
    val weight: Double,
    val chest_girth: Double,
    val waist_girth: Double,
    val hip_girth: Double,
)
