/*
 * Supplies what a training report screen reads: the finished-training report for a day from the
 * training repository, and the stored profile from storage.
 */
package ru.sydezo.app.domainlayer.interactor.training

import javax.inject.Inject

import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.repository.StorageRepository
import ru.sydezo.app.core.domain.repository.TrainingRepository
import ru.sydezo.app.core.model.profile.Profile
import ru.sydezo.app.core.model.training.TrainingFinished

class TrainingReportInteractor @Inject constructor(
    private val trainingRepository: TrainingRepository,
    private val sharedRepository: StorageRepository
) {
    suspend fun getTrainingReport(dayId: Long): BaseEntity<TrainingFinished> {
        return trainingRepository.getTrainingReport(dayId)
    }

    /**
     * Not suspending, so it returns whatever profile storage holds at the moment of the call.
     */
    fun getProfile(): Profile {
        return sharedRepository.profile
    }
}
