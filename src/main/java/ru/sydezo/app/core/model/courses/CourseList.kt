/*
 * Same shape as CourseBlockModel, but holds CourseBlock groups of MainBlock entries.
 */
package ru.sydezo.app.core.model.courses

data class CourseList(
    val id: String,
    val name: String,
    val blocks: List<CourseBlock>
)
