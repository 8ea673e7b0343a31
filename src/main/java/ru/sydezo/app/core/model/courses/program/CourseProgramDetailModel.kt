/*
 * Carries a course's id, name and description, all required and non-null.
 */
package ru.sydezo.app.core.model.courses.program

data class CourseProgramDetailModel(
    val id: Long,
    val courseName: String,
    val description: String
)
