/*
 * Converts one finished lap: it keeps the lap value and converts each set with
 * toTrainingFinishedSet. Sets cannot be null here.
 */
package ru.sydezo.app.core.data.mapper.training

import ru.sydezo.app.core.model.training.TrainingFinishedLap
import ru.sydezo.app.core.network.dto.response.training.TrainingFinishedLapDto

fun TrainingFinishedLapDto.toTrainingFinishedLap(): TrainingFinishedLap {
    return TrainingFinishedLap(
        lap = this.lap,
        sets = this.sets.map { it.toTrainingFinishedSet() }
    )
}
