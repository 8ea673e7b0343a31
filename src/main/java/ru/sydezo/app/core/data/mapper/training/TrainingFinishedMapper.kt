/*
 * Builds the finished training summary from its DTO, using the other training mappers for the
 * drill type and the drill lists.
 */
package ru.sydezo.app.core.data.mapper.training

import ru.sydezo.app.core.model.training.TrainingFinished
import ru.sydezo.app.core.network.dto.response.training.TrainingFinishedDto

/**
 * A null drills or lapsDrills stays null here, not empty. lapsDrills is a list of lists, and each
 * inner list is converted element by element.
 */
fun TrainingFinishedDto.toTrainingFinished(): TrainingFinished {
    return TrainingFinished(
        percent = this.percent,
        stars = this.stars,
        time = this.time,
        exerciseCount = this.exerciseCount,
        drillType = this.drillType.toTrainingDrillsEnum(),
        drills = this.drills?.map { it.toTrainingFinishedData() },
        lapsDrills = this.lapsDrills?.map { laps -> laps.map { it.toTrainingFinishedData() }}
    )
}
