/*
 * Carries one finished set's result as mapped from JSON by Gson, pairing each planned need_ value
 * with its achieved done_ value.
 */
package ru.sydezo.app.domainlayer.entity.response.training

import com.google.gson.annotations.SerializedName

/**
 * The count, weight and duration fields are all nullable; weight is a Float, while count and
 * duration are Int.
 */
class TrainingFinishedSetEntity(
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
