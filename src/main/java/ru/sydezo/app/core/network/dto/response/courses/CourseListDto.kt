/*
 * Response model for a course listing: id, name and its blocks.
 */
package ru.sydezo.app.core.network.dto.response.courses

data class CourseListDto(
    val id: String,
    val name: String,
    val blocks: List<CourseBlockDto>
)
