/*
 * Immutable value pairing a CourseDetailPlaceEnum id with a title string.
 */
package ru.sydezo.app.core.model.main

import ru.sydezo.app.core.model.CourseDetailPlaceEnum

data class CourseDetailPlace(val id: CourseDetailPlaceEnum, val title: String)
