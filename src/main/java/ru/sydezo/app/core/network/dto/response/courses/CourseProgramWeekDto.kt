/*
 * One program week with its sort order and training days.
 */
package ru.sydezo.app.core.network.dto.response.courses

data class CourseProgramWeekDto(
    val id: Long,
    val name: String,
    val sort: Int,
    val days: List<CourseProgramTrainingDto>
)
