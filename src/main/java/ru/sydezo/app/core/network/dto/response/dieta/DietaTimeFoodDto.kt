/*
 * Holds one food item read by Gson, which maps the JSON keys calory and cooking_time onto calories
 * and cookingTime, both nullable.
 */
package ru.sydezo.app.core.network.dto.response.dieta

import com.google.gson.annotations.SerializedName

data class DietaTimeFoodDto (
    val id: Long,
    val name: String,
    val photo: String,
    val description: String,
    @SerializedName("calory")
    val calories: String?,
    @SerializedName("cooking_time")
    val cookingTime: DietaCookingTimeDto? = null
)
