/*
 * Top-level Gson response holding the courses list plus an optional dieta object and two optional
 * nutrition day objects.
 */
package ru.sydezo.app.core.network.dto.response.main

import com.google.gson.annotations.SerializedName

data class MainCourseDto(
    val courses: List<MainBlockDto>,
    val dieta: DietaDataDto?,
    @SerializedName("nutrition_day") val nutritionDay: DietaMainDayDto?,
    @SerializedName("fatsecret_nutrition_day") val fatsecretNutritionDay: DietaMainDayDto?
)
