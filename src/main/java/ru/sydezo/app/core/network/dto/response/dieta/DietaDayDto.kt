/*
 * Describes one diet day, with Gson SerializedName mapping the snake_case JSON keys to properties.
 */
package ru.sydezo.app.core.network.dto.response.dieta

import com.google.gson.annotations.SerializedName

data class DietaDayDto(
    val id: Long,
    @SerializedName("day_number")
    val dayNumber: Int,
    val photo: String,
    val description: String,
    @SerializedName("type_times_food")
    val typeTimesFood: List<DietaTimeTypeDto>
)
