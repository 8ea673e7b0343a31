/*
 * Wraps a single place string for a course place change request.
 */
package ru.sydezo.app.core.model.request.course

data class CourseChangePlaceRequest(
    val place: String
)
