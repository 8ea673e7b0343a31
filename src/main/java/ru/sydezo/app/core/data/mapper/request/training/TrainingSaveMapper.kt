/*
 * Converts a training save request, with its day id, drills, date, start time and drill and lap
 * indexes, into its network DTO.
 */
package ru.sydezo.app.core.data.mapper.request.training

import ru.sydezo.app.core.model.request.training.TrainingSaveDrillItemRequest
import ru.sydezo.app.core.model.request.training.TrainingSaveRequest
import ru.sydezo.app.core.network.dto.request.training.TrainingSaveDrillItemRequestDto
import ru.sydezo.app.core.network.dto.request.training.TrainingSaveRequestDto

fun TrainingSaveRequest.toTrainingSaveRequestDto(): TrainingSaveRequestDto {
    // Each drill is mapped with toTrainingSaveDrillItemRequestDto; map keeps the list's length and
    // order, so positions match the source list.
    return TrainingSaveRequestDto(
        dayId,
        drills.map { it.toTrainingSaveDrillItemRequestDto() },
        date,
        startTrainingTime,
        drillIndex,
        lapIndex
    )
}

/**
 * Copies a drill item's id, gymnastic, count, weight, duration and max unchanged, in constructor
 * order.
 */
fun TrainingSaveDrillItemRequest.toTrainingSaveDrillItemRequestDto(): TrainingSaveDrillItemRequestDto {
    return TrainingSaveDrillItemRequestDto(
        id,
        gymnastic,
        count,
        weight,
        duration,
        max
    )
}
