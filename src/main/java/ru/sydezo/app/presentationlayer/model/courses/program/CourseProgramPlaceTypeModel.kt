/*
 * Pairs a place value from the domain layer's enum with its display title.
 */
package ru.sydezo.app.presentationlayer.model.courses.program

import ru.sydezo.app.domainlayer.entity.response.main.CourseDetailPlaceEnumEntity

data class CourseProgramPlaceTypeModel(
	val id: CourseDetailPlaceEnumEntity,
	val title: String
)
