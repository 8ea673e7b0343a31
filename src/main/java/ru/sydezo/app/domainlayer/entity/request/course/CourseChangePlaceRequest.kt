/*
 * Wraps the single place string used to change a course's place.
 */
package ru.sydezo.app.domainlayer.entity.request.course

data class CourseChangePlaceRequest (
    val place: String
)
