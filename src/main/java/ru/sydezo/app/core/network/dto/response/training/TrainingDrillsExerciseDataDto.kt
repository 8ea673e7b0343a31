/*
 * Exercise payload holding either flat sets or per-lap set groups.
 */
package ru.sydezo.app.core.network.dto.response.training

import com.google.gson.annotations.SerializedName

/**
 * The JSON key for lapsCount is "lapsCount" as written, not snake_case like the annotated fields.
 */
data class TrainingDrillsExerciseDataDto(
    @SerializedName(value = "drill_gym_id")
    val drillGymId: Long?,
    @SerializedName(value = "superset_id")
    val supersetId: Long?,
    val lapsCount: Long?,
    val type: String,
    val sets: List<TrainingDrillsSetDto>?,
    val laps: List<TrainingDrillsExerciseLapsDto>?
)
