/*
 * Gathers the repository calls used when a training day is opened. These read any saved session
 * state, the training detail and the progress report, and clear saved state for that day.
 */
package ru.sydezo.app.domainlayer.interactor.training

import javax.inject.Inject

import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.repository.TrainingRepository
import ru.sydezo.app.core.model.training.Training
import ru.sydezo.app.core.model.training.TrainingFinished
import ru.sydezo.app.core.model.training.TrainingSavedState

class TrainingStartInteractor @Inject constructor(
    private val trainingRepository: TrainingRepository
) {
    /**
     * A null from the repository is passed through as is, so callers must handle the case of no
     * saved state.
     */
    suspend fun getTrainingState(dayId: Long): TrainingSavedState?  {
        return trainingRepository.getTrainingState(dayId)
    }

    suspend fun getTraining(dayId: Long): BaseEntity<Training> {
        return trainingRepository.getTrainingDetail(dayId)
    }

    /**
     * Uses the same report call as the finish and report interactors.
     */
    suspend fun getTrainingProgress(dayId: Long): BaseEntity<TrainingFinished> {
        return trainingRepository.getTrainingReport(dayId)
    }

    suspend fun clearTrainingStateByDayId(dayId: Long) {
        trainingRepository.clearTrainingState(dayId)
    }
}
