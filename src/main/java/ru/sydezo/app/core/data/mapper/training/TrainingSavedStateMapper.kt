/*
 * Converts a saved training session between its domain model and its database entity. Every scalar
 * field is copied by name. On write, results are reduced to their set ids; on read, they are
 * rebuilt through a lookup the caller supplies.
 */
package ru.sydezo.app.core.data.mapper.training

import ru.sydezo.app.core.database.entity.TrainingStateEntity
import ru.sydezo.app.core.model.training.TrainingSavedState
import ru.sydezo.app.core.model.training.TrainingStateResult

/**
 * Only each result's setId is kept, so weights, counts and finish flags must be saved separately.
 * For example, results with setId 5 and 9 become resultsIds [5, 9].
 */
internal fun TrainingSavedState.toTrainingStateEntity(): TrainingStateEntity = TrainingStateEntity(
    dayId = dayId,
    date = date,
    startTrainingTime = startTrainingTime,
    userPackId = userPackId,
    trainingNumber = trainingNumber,
    trainingAim = trainingAim,
    drillIndex = drillIndex,
    lapIndex = lapIndex,
    activeLapDrillIndex = activeLapDrillIndex,
    activeDrillId = activeDrillId,
    activeSetId = activeSetId,
    activeNumberExercise = activeNumberExercise,
    resultsIds = results.map { it.setId },
    timerMillis = timerMillis,
    updatedAt = updatedAt,
    workoutPath = workoutPath,
    courseName = courseName,
)

/**
 * The lookup receives the whole stored id list in one call, and its list is used as returned.
 * Order, missing ids and duplicates therefore depend on that function, and an empty list is passed
 * through too.
 */
internal fun TrainingStateEntity.toTrainingState(
    resultIdToResult: (List<Long>) -> List<TrainingStateResult>,
): TrainingSavedState = TrainingSavedState(
    dayId = dayId,
    date = date,
    startTrainingTime = startTrainingTime,
    userPackId = userPackId,
    workoutPath = workoutPath,
    trainingNumber = trainingNumber,
    trainingAim = trainingAim,
    drillIndex = drillIndex,
    lapIndex = lapIndex,
    activeLapDrillIndex = activeLapDrillIndex,
    activeDrillId = activeDrillId,
    activeSetId = activeSetId,
    activeNumberExercise = activeNumberExercise,
    results = resultIdToResult.invoke(resultsIds),
    timerMillis = timerMillis,
    updatedAt = updatedAt,
    courseName = courseName,
)
