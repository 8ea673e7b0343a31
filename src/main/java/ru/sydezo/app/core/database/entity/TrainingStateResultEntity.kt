/*
 * Room row for one set's result within a day's training state.
 */
package ru.sydezo.app.core.database.entity

import androidx.room.Entity

/**
 * The composite key allows one result per set per day.
 */
@Entity(primaryKeys = ["dayId", "setId"])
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
