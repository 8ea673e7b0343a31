/*
 * Result of one set; Gson writes setId as set_id in JSON.
 */
package ru.sydezo.app.core.network.dto.request.training

import com.google.gson.annotations.SerializedName

data class TrainingFinishedSetRequestDto(
    @SerializedName("set_id")
    val setId: Long,
    val count: Int?,
    val weight: Float?,
    val duration: Long?
)
