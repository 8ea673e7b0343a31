/*
 * Pairs a time value with the per-set results of one finished training.
 */
package ru.sydezo.app.domainlayer.entity.request.training

data class TrainingFinishedRequestEntity(
    val time: Long,
    val results: List<TrainingFinishedSetRequestEntity>
)
