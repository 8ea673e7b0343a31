/*
 * Pairs a CourseDetailPlaceEnumEntity identifier with a title string for one place.
 */
package ru.sydezo.app.domainlayer.entity.response.courses

import ru.sydezo.app.domainlayer.entity.response.main.CourseDetailPlaceEnumEntity

data class CourseProgramPlaceTypeEntity(
    val id: CourseDetailPlaceEnumEntity,
    val title: String
)
