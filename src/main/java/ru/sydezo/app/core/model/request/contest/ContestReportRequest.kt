/*
 * Report with a type, three required photo files, weight and three girths, all stored as doubles.
 */
package ru.sydezo.app.core.model.request.contest

import java.io.File

data class ContestReportRequest(
    val type: String,
    val photo_side: File,
    val photo_front: File,
    val photo_back: File,
    val weight: Double,
    val chest_girth: Double,
    val waist_girth: Double,
    val hip_girth: Double,
)
