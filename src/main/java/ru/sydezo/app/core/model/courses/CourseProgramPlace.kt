/*
 * Holds the current place, whether it may change, and a nullable list of places.
 */
package ru.sydezo.app.core.model.courses

data class CourseProgramPlace(
    val canChangePlace: Boolean,
    val current: CourseProgramPlaceType,
    val places: List<CourseProgramPlaceType>?
)
