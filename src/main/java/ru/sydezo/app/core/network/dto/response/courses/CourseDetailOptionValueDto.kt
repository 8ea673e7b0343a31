/*
 * One selectable option value; description is nullable, so it can be absent.
 */
package ru.sydezo.app.core.network.dto.response.courses

data class CourseDetailOptionValueDto(
    val id: Long,
    val name: String,
    val description: String?,
    val sort: Int,
)
