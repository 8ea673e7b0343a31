/*
 * Groups the sets of one lap, numbered by the lap field.
 */
package ru.sydezo.app.core.model.training

data class TrainingDrillsExerciseLaps(
    val lap: Long,
    val drills: List<TrainingDrillsSet>,
)
