/*
 * Plain response record for one course activity: identifier, title and description.
 */
package ru.sydezo.app.core.network.dto.response.courses

data class CourseDetailActivityDto(
    val id: Long,
    val title: String,
    val description: String,
)
