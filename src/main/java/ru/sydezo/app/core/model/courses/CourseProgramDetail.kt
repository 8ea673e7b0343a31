/*
 * Carries a course's id, name and description as one value.
 */
package ru.sydezo.app.core.model.courses

data class CourseProgramDetail(
    val id: Long,
    val courseName: String,
    val description: String
)
