/*
 * Wraps exercise data with its drill id, sort position and a warm-up flag that defaults to false.
 */
package ru.sydezo.app.core.model.training

data class TrainingDrillsExercise(
    val drillId: Long,
    val sort: Int,
    val data: TrainingDrillsExerciseData,
    val isWarmUp: Boolean = false,
)
