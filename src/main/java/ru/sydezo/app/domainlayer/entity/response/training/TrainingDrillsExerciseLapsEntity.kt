/*
 * Groups the drill sets performed in one lap under its lap number.
 */
package ru.sydezo.app.domainlayer.entity.response.training

data class TrainingDrillsExerciseLapsEntity(
    val lap: Long,
    val drills: List<TrainingDrillsSetEntity>
)
