/*
 * Bundles a finished training's time with the list of per-set results.
 */
package ru.sydezo.app.core.model.request.training

data class TrainingFinishedRequest(
    val time: Long,
    val results: List<TrainingFinishedSetRequest>
)
