/*
 * Pairs an enum place identifier with its display title.
 */
package ru.sydezo.app.core.network.dto.response.courses

data class CourseProgramPlaceTypeDto(
    val id: CourseDetailPlaceEnumDto,
    val title: String
)
