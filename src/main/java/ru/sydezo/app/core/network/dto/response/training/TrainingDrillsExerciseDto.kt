/*
 * One drill entry with its ordering, its payload and a warm-up flag.
 */
package ru.sydezo.app.core.network.dto.response.training

import com.google.gson.annotations.SerializedName

data class TrainingDrillsExerciseDto(
    @SerializedName(value = "drill_id")
    val drillId: Long,
    val sort: Int,
    val data: TrainingDrillsExerciseDataDto,
    @SerializedName(value = "is_warmup")
    val isWarmUp: Boolean = false
)
