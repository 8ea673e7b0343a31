/*
 * Request body carrying a time value and one result per set.
 */
package ru.sydezo.app.core.network.dto.request.training

data class TrainingFinishedRequestDto(
    val time: Long, val results: List<TrainingFinishedSetRequestDto>
)
