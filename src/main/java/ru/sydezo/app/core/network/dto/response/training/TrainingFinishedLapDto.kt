/*
 * Set results grouped under one lap value; this list is non-nullable.
 */
package ru.sydezo.app.core.network.dto.response.training

data class TrainingFinishedLapDto(
    val lap: Long,
    val sets: List<TrainingFinishedSetDto>
)
