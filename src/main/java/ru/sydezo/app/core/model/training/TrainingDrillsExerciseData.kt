/*
 * Exercise payload: a type string plus nullable ids, lap count, flat sets and per-lap sets.
 */
package ru.sydezo.app.core.model.training

data class TrainingDrillsExerciseData(
    val drillGymId: Long?,
    val supersetId: Long?,
    val lapsCount: Long?,
    val type: String,
    val sets: List<TrainingDrillsSet>?,
    val laps: List<TrainingDrillsExerciseLaps>?,
)
