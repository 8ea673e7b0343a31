/*
 * One drill from a finished-training response: its completion flag, its type, and nullable lists
 * of set and lap results.
 */
package ru.sydezo.app.core.network.dto.response.training

import com.google.gson.annotations.SerializedName

class TrainingFinishedDataDto(
    @SerializedName("drill_id")
    val drillId: Long?,
    val name: String?,
    @SerializedName("is_completed")
    val isCompleted: Boolean,
    val type: TrainingTypeDto,
    val sets: List<TrainingFinishedSetDto>?,
    val laps: List<TrainingFinishedLapDto>?
)
