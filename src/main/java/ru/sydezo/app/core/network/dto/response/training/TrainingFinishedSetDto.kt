/*
 * One set's need and done values as nullable pairs for count, weight and duration, read from
 * snake_case JSON keys; the completion and max flags are non-nullable booleans, and name is
 * optional.
 */
package ru.sydezo.app.core.network.dto.response.training

import com.google.gson.annotations.SerializedName

class TrainingFinishedSetDto(
    @SerializedName("set_id")
    val setId: Long,
    @SerializedName("need_count")
    val needCount: Int?,
    @SerializedName("done_count")
    val doneCount: Int?,
    @SerializedName("need_weight")
    val needWeight: Float?,
    @SerializedName("done_weight")
    val doneWeight: Float?,
    @SerializedName("need_duration")
    val needDuration: Int?,
    @SerializedName("done_duration")
    val doneDuration: Int?,
    @SerializedName("is_completed")
    val isCompleted: Boolean,
    @SerializedName("is_max")
    val isMax: Boolean,
    val name: String?
)
