/*
 * Turns the live training session model into a saved-state record and hands it to the training
 * repository. A record saved this way is what TrainingStartInteractor later reads back by day id
 * to resume a session, and finishing or clearing a day removes it.
 */
package ru.sydezo.app.domainlayer.interactor.training

import javax.inject.Inject

import ru.sydezo.app.core.domain.repository.TrainingRepository
import ru.sydezo.app.core.model.training.TrainingSavedState
import ru.sydezo.app.core.model.training.TrainingSharedModel
import ru.sydezo.app.mapper.toTrainingStateResult

class TrainingInteractor @Inject constructor(
    private val trainingRepository: TrainingRepository
) {
    /**
     * Copies each session field into the record as is, except finishedSets. Each entry there is
     * converted with toTrainingStateResult, so the saved results keep the same order and count.
     * The call suspends until the repository finishes saving.
     */
    suspend fun saveTrainingState(trainingSharedModel: TrainingSharedModel) {
        // Each save stamps date and updatedAt with the clock at this call; both fields
        // come from separate reads, so they can differ slightly.
        val training = TrainingSavedState(
            dayId = trainingSharedModel.dayId,
            date = System.currentTimeMillis(),
            startTrainingTime = trainingSharedModel.startTrainingTime,
            userPackId = trainingSharedModel.userPackId,
            workoutPath = trainingSharedModel.workoutPath,
            trainingNumber = trainingSharedModel.trainingNumber,
            trainingAim = trainingSharedModel.trainingAim,
            drillIndex = trainingSharedModel.activeDrillId,
            lapIndex = trainingSharedModel.activeLapDrillIndex,
            activeLapDrillIndex = trainingSharedModel.activeLapDrillIndex,
            activeDrillId = trainingSharedModel.activeDrillId,
            activeSetId = trainingSharedModel.activeSetId,
            activeNumberExercise = trainingSharedModel.activeNumberExercise,
            results = trainingSharedModel.finishedSets.map { trainingSetResult -> trainingSetResult.toTrainingStateResult() },
            timerMillis = trainingSharedModel.timerMillis,
            updatedAt = System.currentTimeMillis(),
            courseName = trainingSharedModel.courseName
        )
        // Persistence and any keying by dayId are left to the repository.
        trainingRepository.saveTrainingState(training)
    }
}
