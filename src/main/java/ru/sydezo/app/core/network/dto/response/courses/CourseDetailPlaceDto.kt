/*
 * Pairs a place title with an identifier that is an enum constant, not a number.
 */
package ru.sydezo.app.core.network.dto.response.courses

data class CourseDetailPlaceDto(
    val id: CourseDetailPlaceEnumDto,
    val title: String,
)
