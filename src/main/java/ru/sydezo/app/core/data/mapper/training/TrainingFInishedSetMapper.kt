/*
 * Copies all ten fields of a finished-set DTO into the model unchanged. It is the innermost step
 * for both finished drills and finished laps.
 */
package ru.sydezo.app.core.data.mapper.training

import ru.sydezo.app.core.model.training.TrainingFinishedSet
import ru.sydezo.app.core.network.dto.response.training.TrainingFinishedSetDto

fun TrainingFinishedSetDto.toTrainingFinishedSet(): TrainingFinishedSet {
    return TrainingFinishedSet(
        setId = this.setId,
        needCount = this.needCount,
        doneCount = this.doneCount,
        needWeight = this.needWeight,
        doneWeight = this.doneWeight,
        needDuration = this.needDuration,
        doneDuration = this.doneDuration,
        isCompleted = this.isCompleted,
        isMax = this.isMax,
        name = this.name
    )
}
