/*
 * Top-level program value combining weeks, course details, place settings and a target text.
 */
package ru.sydezo.app.core.model.courses.program

data class CourseProgramModel(
    val weeks: List<CourseProgramWeekModel>,
    val course: CourseProgramDetailModel,
    val place: CourseProgramPlaceModel,
    val target: String
)
