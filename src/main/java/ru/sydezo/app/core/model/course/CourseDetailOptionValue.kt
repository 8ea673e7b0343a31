/*
 * Immutable option record; description may be null and sort is an integer.
 */
package ru.sydezo.app.core.model.course

data class CourseDetailOptionValue(
    val id: Long,
    val name: String,
    val description: String?,
    val sort: Int
)
