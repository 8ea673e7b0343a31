/*
 * Holds one set's result; count, weight and duration may each be null.
 */
package ru.sydezo.app.core.model.request.training

data class TrainingFinishedSetRequest(
    val setId: Long,
    val count: Int?,
    val weight: Float?,
    val duration: Long?
)
