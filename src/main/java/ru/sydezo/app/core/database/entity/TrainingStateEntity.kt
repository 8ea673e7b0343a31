package ru.sydezo.app.core.database.entity

/**
 * Snapshot of an in-progress training session; resultsIds lists result record ids, while updatedAt
 * and timerMillis are plain Long values whose units the class does not fix.
 */
data class TrainingStateEntity(
    val dayId: Long,
    val date: Long,
    val userPackId: Long,
    val trainingNumber: String,
    val trainingAim: String,
    val startTrainingTime: Long,
    val drillIndex: Long,
    val lapIndex: Int,
    val activeLapDrillIndex: Int,
    val activeDrillId: Long,
    val activeSetId: Long,
    val activeNumberExercise: Int,
    val resultsIds: List<Long>,
    val timerMillis: Long,
    val updatedAt: Long,
    val workoutPath: String,
    val courseName: String
)
