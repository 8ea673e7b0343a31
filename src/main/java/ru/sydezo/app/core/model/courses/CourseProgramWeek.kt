/*
 * Groups training days into a week; every field is required and non-null.
 */
package ru.sydezo.app.core.model.courses

data class CourseProgramWeek(
    val id: Long,
    val name: String,
    val sort: Int,
    val days: List<CourseProgramTraining>,
)
