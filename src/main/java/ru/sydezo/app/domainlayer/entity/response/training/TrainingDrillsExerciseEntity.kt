/*
 * Ties one drill, read from the key drill_id, to a sort value and its settings; isWarmUp defaults
 * to false.
 */
package ru.sydezo.app.domainlayer.entity.response.training

import com.google.gson.annotations.SerializedName

data class TrainingDrillsExerciseEntity(
    @SerializedName("drill_id")
    val drillId: Long,
    val sort: Int,
    val data: TrainingDrillsExerciseDataEntity,
    @SerializedName("is_warmup")
    val isWarmUp: Boolean = false,
)
