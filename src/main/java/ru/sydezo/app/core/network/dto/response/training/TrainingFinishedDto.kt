/*
 * Finished-training summary read by Gson: percent, stars, time and exercise count, plus two
 * nullable drill lists, one flat and one nested.
 */
package ru.sydezo.app.core.network.dto.response.training

import com.google.gson.annotations.SerializedName

data class TrainingFinishedDto(
    val percent: Int,
    val stars: Int,
    val time: Long,
    val exerciseCount: Int,
    @SerializedName("drill_type")
    val drillType: TrainingDrillsEnumDto,
    val drills: List<TrainingFinishedDataDto>?,
    val lapsDrills: List<List<TrainingFinishedDataDto>>?
)
