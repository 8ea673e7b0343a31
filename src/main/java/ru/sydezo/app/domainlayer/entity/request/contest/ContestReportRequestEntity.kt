/*
 * Holds a contest report: a type string, side, front and back photo files, and four Double body
 * measurements.
 */
package ru.sydezo.app.domainlayer.entity.request.contest

import java.io.File

data class ContestReportRequestEntity (
    val type: String,
    val photo_side: File,
    val photo_front: File,
    val photo_back: File,
    val weight: Double,
    val chest_girth: Double,
    val waist_girth: Double,
    val hip_girth: Double
)
