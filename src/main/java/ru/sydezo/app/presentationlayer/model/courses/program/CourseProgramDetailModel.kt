/*
 * Holds a course's id, name and description as one immutable value.
 */
package ru.sydezo.app.presentationlayer.model.courses.program

data class CourseProgramDetailModel(
	val id: Long,
	val courseName: String,
	val description: String
)
