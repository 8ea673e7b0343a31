/*
 * Groups a course program's weeks, course details, place settings and a nullable target.
 */
package ru.sydezo.app.core.model.courses

data class CourseProgram(
    val weeks: List<CourseProgramWeek>,
    val course: CourseProgramDetail,
    val place: CourseProgramPlace,
    val target: String?
)
