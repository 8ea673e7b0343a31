package ru.sydezo.app.domainlayer.interactor.training

import javax.inject.Inject

import ru.sydezo.app.core.domain.repository.TrainingRepository
import ru.sydezo.app.core.model.training.TrainingSavedState
import ru.sydezo.app.core.model.training.TrainingSharedModel
import ru.sydezo.app.mapper.toTrainingStateResult

class TrainingInteractor @Inject constructor(
    private val trainingRepository: TrainingRepository
) {
    suspend fun saveTrainingState(trainingSharedModel: TrainingSharedModel) {
        // Each save stamps currentTime and saveTimeMillis with the clock at this call; both fields
        // come from separate reads, so they can differ slightly.
        val training = TrainingSavedState(
            trainingDayId = trainingSharedModel.dayId,
            currentTime = System.currentTimeMillis(),
            startTrainingTime = trainingSharedModel.startTrainingTime,
            typeId = trainingSharedModel.userPackId,
            path = trainingSharedModel.workoutPath,
            number = trainingSharedModel.trainingNumber,
            trainingAim = trainingSharedModel.trainingAim,
            activeLapDrillId = trainingSharedModel.activeDrillId,
            activeLapDrillIndex = trainingSharedModel.activeLapDrillIndex,
            activeSetId = trainingSharedModel.activeLapDrillIndex,
            activeDrillId = trainingSharedModel.activeDrillId,
            activeSetIteration = trainingSharedModel.activeSetId,
            activeNumberExercise = trainingSharedModel.activeNumberExercise,
            finishedSets = trainingSharedModel.finishedSets.map { trainingSetResult -> trainingSetResult.toTrainingStateResult() },
            getTimerMillis = trainingSharedModel.timerMillis,
            saveTimeMillis = System.currentTimeMillis(),
            name = trainingSharedModel.courseName
        )
        // Persistence and any keying by trainingDayId are left to the repository.
        trainingRepository.saveTrainingState(training)
    }
}
