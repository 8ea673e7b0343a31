package ru.sydezo.app.core.database.entity

/**
 * One recorded set result for a day, with weight, count and duration stored together.
 */
data class TrainingStateResultEntity(
    val dayId: Long,
    val setId: Long,
    val weight: Float,
    val count: Int,
    val duration: Long,
    val gymnasticId: Long,
    val max: Boolean,
    val isFinished: Boolean
)
