/*
 * Holds one activity's numeric id, title and description, all of them non-null.
 */
package ru.sydezo.app.core.model.main

data class CourseDetailActivity(
    val id: Long,
    val title: String,
    val description: String,
)
