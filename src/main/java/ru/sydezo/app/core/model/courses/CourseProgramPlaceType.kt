/*
 * Pairs a CourseDetailPlaceEnum id with its title text.
 */
package ru.sydezo.app.core.model.courses

import ru.sydezo.app.core.model.CourseDetailPlaceEnum

data class CourseProgramPlaceType(
    val id: CourseDetailPlaceEnum,
    val title: String
)
