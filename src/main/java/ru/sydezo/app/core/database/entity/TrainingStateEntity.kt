/*
 * Room row that snapshots an unfinished training for one day: drill, lap and set position, timer
 * and result ids.
 */
package ru.sydezo.app.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by dayId, so there is one row per day; defaultValue entries set SQL column defaults of 0
 * or an empty string, and resultsIds needs a Room type converter.
 */
@Entity
data class TrainingStateEntity(
    @PrimaryKey
    val dayId: Long,
    val date: Long,
    @ColumnInfo(defaultValue = "0")
    val userPackId: Long,
    @ColumnInfo(defaultValue = "''")
    val trainingNumber: String,
    @ColumnInfo(defaultValue = "''")
    val trainingAim: String,
    val startTrainingTime: Long,
    val drillIndex: Long,
    val lapIndex: Int,
    val activeLapDrillIndex: Int,
    val activeDrillId: Long,
    val activeSetId: Long,
    val activeNumberExercise: Int,
    val resultsIds: List<Long>,
    @ColumnInfo(defaultValue = "0")
    val timerMillis: Long,
    @ColumnInfo(defaultValue = "0")
    val updatedAt: Long,
    @ColumnInfo(defaultValue = "''")
    val workoutPath: String,
    @ColumnInfo(defaultValue = "''")
    val courseName: String
)
