/*
 * Wraps titled CourseListModel lists under an id and a name.
 */
package ru.sydezo.app.core.model.courses

data class CourseBlockModel(
    val id: String,
    val name: String,
    val blocks: List<CourseListModel>
)
