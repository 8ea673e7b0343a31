/*
 * Holds the finished set results recorded for one lap number.
 */
package ru.sydezo.app.domainlayer.entity.response.training

data class TrainingFinishedLapEntity(
    val lap: Long,
    val sets: List<TrainingFinishedSetEntity>
)
