/*
 * Body for saving training progress; Gson writes dayId, startTrainingTime, drillIndex and lapIndex
 * in snake_case.
 */
package ru.sydezo.app.core.network.dto.request.training

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so a no-argument constructor also exists.
 */
data class TrainingSaveRequestDto(
    @SerializedName("day_id")
    val dayId: Long = 0,
    val drills: List<TrainingSaveDrillItemRequestDto> = emptyList(),
    val date: Long = 0,
    @SerializedName("start_training_time")
    val startTrainingTime: Long = 0,
    @SerializedName("drill_index")
    val drillIndex: Long = 0,
    @SerializedName("lap_index")
    val lapIndex: Int = 0
)
