/*
 * Converts a finished training request into its DTO, keeping the time and mapping each set result
 * through toTrainingFinishedSetRequest.
 */
package ru.sydezo.app.core.data.mapper.request.training

import ru.sydezo.app.core.model.request.training.TrainingFinishedRequest
import ru.sydezo.app.core.model.request.training.TrainingFinishedSetRequest
import ru.sydezo.app.core.network.dto.request.training.TrainingFinishedRequestDto
import ru.sydezo.app.core.network.dto.request.training.TrainingFinishedSetRequestDto

fun TrainingFinishedRequest.toTrainingFinishedRequestDto(): TrainingFinishedRequestDto {
    // map keeps the size and order of results, so an empty list gives an empty DTO list.
    return TrainingFinishedRequestDto(time, results.map { it.toTrainingFinishedSetRequest() })
}

/**
 * Copies one set's id, count, weight and duration unchanged.
 */
fun TrainingFinishedSetRequest.toTrainingFinishedSetRequest(): TrainingFinishedSetRequestDto {
    return TrainingFinishedSetRequestDto(
        setId,
        count,
        weight,
        duration
    )
}
