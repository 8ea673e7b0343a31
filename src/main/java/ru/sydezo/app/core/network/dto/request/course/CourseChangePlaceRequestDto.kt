/*
 * Carries the new place for a course as one string.
 */
package ru.sydezo.app.core.network.dto.request.course

data class CourseChangePlaceRequestDto(
    val place: String
)
