/*
 * Groups the saved fields of a training session into one value, with no logic of its own.
 */
package ru.sydezo.app.core.model.training

/**
 * As a data class, equals and copy cover all seventeen fields, so results is compared element by
 * element.
 */
data class TrainingSavedState(
    val dayId: Long,
    val date: Long,
    val startTrainingTime: Long,
    val userPackId: Long,
    val workoutPath: String,
    val trainingNumber: String,
    val trainingAim: String,
    val drillIndex: Long,
    val lapIndex: Int,
    val activeLapDrillIndex: Int,
    val activeDrillId: Long,
    val activeSetId: Long,
    val activeNumberExercise: Int,
    val results: List<TrainingStateResult>,
    val timerMillis: Long,
    val courseName: String,
    val updatedAt: Long,
)
