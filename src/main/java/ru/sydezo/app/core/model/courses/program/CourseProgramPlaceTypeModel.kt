/*
 * Pairs a place enum value with the title shown for it.
 */
package ru.sydezo.app.core.model.courses.program

import ru.sydezo.app.core.model.CourseDetailPlaceEnum

data class CourseProgramPlaceTypeModel(
    val id: CourseDetailPlaceEnum,
    val title: String
)
