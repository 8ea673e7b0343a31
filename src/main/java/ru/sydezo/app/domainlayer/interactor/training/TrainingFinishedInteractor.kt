/*
 * Ends a training day and fetches its report by delegating to the training repository, keyed by
 * the day id.
 */
package ru.sydezo.app.domainlayer.interactor.training

import javax.inject.Inject

import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.repository.TrainingRepository
import ru.sydezo.app.core.model.request.training.TrainingFinishedRequest
import ru.sydezo.app.core.model.training.TrainingFinished

class TrainingFinishedInteractor @Inject constructor(
    private val trainingRepository: TrainingRepository
) {
    suspend fun finishTraining(body: TrainingFinishedRequest, dayId: Long): BaseEntity<TrainingFinished> {
        // The day's saved progress is cleared before the finish call runs, so it is gone even if
        // that call does not succeed.
        trainingRepository.clearTrainingState(dayId)
        return trainingRepository.finishTraining(body, dayId)
    }

    suspend fun getTrainingReport(dayId: Long): BaseEntity<TrainingFinished> {
        return trainingRepository.getTrainingReport(dayId)
    }
}
