/*
 * Holds an exercise's settings: optional gym-drill and superset ids, an optional lap count, a
 * required type string, and nullable set and lap lists.
 */
package ru.sydezo.app.domainlayer.entity.response.training

import com.google.gson.annotations.SerializedName

data class TrainingDrillsExerciseDataEntity(
    @SerializedName("drill_gym_id")
    val drillGymId: Long?,
    @SerializedName("superset_id")
    val supersetId: Long?,
    val lapsCount: Long?,
    val type: String,
    val sets: List<TrainingDrillsSetEntity>?,
    val laps: List<TrainingDrillsExerciseLapsEntity>?
)
