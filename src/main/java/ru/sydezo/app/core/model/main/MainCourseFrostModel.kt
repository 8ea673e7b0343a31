/*
 * Holds whether a course can be frosted, plus a title and message; by default it cannot and both
 * texts are empty.
 */
package ru.sydezo.app.core.model.main

/**
 * A plain class, not a data class, so two instances compare equal only if they are the same
 * object, and this carries into MainCourseModel equality.
 */
class MainCourseFrostModel(
    val canFrost: Boolean = false,
    val title: String = "",
    val message: String = "",
)
