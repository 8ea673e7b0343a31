/*
 * Maps one set result between its domain model and its database row, field by field.
 */
package ru.sydezo.app.core.data.mapper.training

import ru.sydezo.app.core.database.entity.TrainingStateResultEntity
import ru.sydezo.app.core.model.training.TrainingStateResult

/**
 * The domain result has no day id, so the caller supplies it to tie the row to a training day.
 */
internal fun TrainingStateResult.toTrainingStateResultEntity(dayId: Long): TrainingStateResultEntity =
    TrainingStateResultEntity(
        dayId = dayId,
        setId = setId,
        weight = weight,
        count = count,
        duration = duration,
        gymnasticId = gymnasticId,
        max = max,
        isFinished = isFinished,
    )

/**
 * The row's dayId is dropped; the other seven fields copy back unchanged.
 */
internal fun TrainingStateResultEntity.toTrainingStateResult(): TrainingStateResult =
    TrainingStateResult(
        setId = setId,
        weight = weight,
        count = count,
        duration = duration,
        gymnasticId = gymnasticId,
        max = max,
        isFinished = isFinished,
    )
