/*
 * One set's recorded weight, count and duration, with gymnasticId and the max and isFinished
 * flags.
 */
package ru.sydezo.app.core.model.training

data class TrainingStateResult(
    val setId: Long,
    val weight: Float,
    val count: Int,
    val duration: Long,
    val gymnasticId: Long,
    val max: Boolean,
    val isFinished: Boolean
)
