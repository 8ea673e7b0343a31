/*
 * Holds one course-program week: id, name and a list of training days.
 */
package ru.sydezo.app.core.model.courses.program

data class CourseProgramWeekModel(
    val id: Long,
    val name: String,
    val days: List<CourseProgramTrainingModel>
)
