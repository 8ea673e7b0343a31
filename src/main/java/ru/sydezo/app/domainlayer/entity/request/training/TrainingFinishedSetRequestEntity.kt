/*
 * Reports one set's outcome; Gson names setId as set_id, while count, weight and duration may each
 * be null.
 */
package ru.sydezo.app.domainlayer.entity.request.training

import com.google.gson.annotations.SerializedName

data class TrainingFinishedSetRequestEntity(
    @SerializedName("set_id")
    val setId: Long,
    val count: Int?,
    val weight: Float?,
    val duration: Long?
)
