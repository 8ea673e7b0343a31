/*
 * Pairs the current place with an optional second place and a flag for changing place.
 */
package ru.sydezo.app.presentationlayer.model.courses.program

data class CourseProgramPlaceModel(
	val canChangePlace: Boolean,
	val current: CourseProgramPlaceTypeModel,
	val place: CourseProgramPlaceTypeModel?
)
