/*
 * Converts one finished drill DTO into the model and hands its type, sets and laps to their own
 * mappers.
 */
package ru.sydezo.app.core.data.mapper.training

import ru.sydezo.app.core.model.training.TrainingFinishedData
import ru.sydezo.app.core.network.dto.response.training.TrainingFinishedDataDto

/**
 * A missing sets or laps list becomes an empty list, so callers can iterate over either one
 * without a null check.
 */
fun TrainingFinishedDataDto.toTrainingFinishedData(): TrainingFinishedData {
    return TrainingFinishedData(
        drillId = this.drillId,
        name = this.name,
        isCompleted = this.isCompleted,
        type = this.type.toTrainingType(),
        sets = this.sets?.map { it.toTrainingFinishedSet() } ?: emptyList(),
        laps = this.laps?.map { it.toTrainingFinishedLap() } ?: emptyList(),
    )
}
