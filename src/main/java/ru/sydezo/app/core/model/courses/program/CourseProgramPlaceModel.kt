/*
 * Describes the training place choice: current is always set, while place may be null.
 */
package ru.sydezo.app.core.model.courses.program

data class CourseProgramPlaceModel(
    val canChangePlace: Boolean,
    val current: CourseProgramPlaceTypeModel,
    val place: CourseProgramPlaceTypeModel?
)
