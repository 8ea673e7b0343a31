/*
 * Gson response model for a training day's drills, read either as one flat drill list or as
 * per-lap lists.
 */
package ru.sydezo.app.core.network.dto.response.training

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor, and missing
 * keys keep these values.
 */
data class TrainingDrillsDto(
    @SerializedName(value = "day_id")
    val dayId: Long = 0,
    val type: TrainingDrillsEnumDto? = TrainingDrillsEnumDto.GENERAL,
    val laps: Int = 0,
    val relax: Int = 0,
    val image: String = "",
    val drills: MutableList<TrainingDrillsExerciseDto>? = mutableListOf(),
    val lapsDrills: List<List<TrainingDrillsExerciseDto>>? = mutableListOf(),
    val description: String? = ""
)
