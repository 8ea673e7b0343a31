/*
 * Bundles a training day's drills with date, start time and drill and lap positions for saving,
 * under snake_case Gson keys.
 */
package ru.sydezo.app.domainlayer.entity.request.training

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so the no-argument form gives zero ids, zero times and an empty
 * drill list.
 */
data class TrainingSaveRequestEntity(
    @SerializedName("day_id")
    val dayId: Long = 0L,
    val drills: List<TrainingSaveDrillItemRequest> = emptyList(),
    val date: Long = 0L,
    @SerializedName("start_training_time")
    val startTrainingTime: Long = 0L,
    @SerializedName("drill_index")
    val drillIndex: Long = 0L,
    @SerializedName("lap_index")
    val lapIndex: Int = 0,
)
