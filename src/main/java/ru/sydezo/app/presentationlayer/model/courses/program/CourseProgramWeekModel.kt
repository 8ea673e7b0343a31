/*
 * Groups a week's trainings, kept in list order, under a week id and name.
 */
package ru.sydezo.app.presentationlayer.model.courses.program

data class CourseProgramWeekModel(
	val id: Long,
	val name: String,
	val days: List<CourseProgramTrainingModel>
)
