/*
 * Set list for one numbered lap of an exercise.
 */
package ru.sydezo.app.core.network.dto.response.training

data class TrainingDrillsExerciseLapsDto(
    val lap: Long,
    val drills: List<TrainingDrillsSetDto>
)
