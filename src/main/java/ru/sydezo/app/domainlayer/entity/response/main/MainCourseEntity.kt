/*
 * Top-level response: course entries, optional diet data, and two optional daily nutrition
 * summaries from separate keys.
 */
package ru.sydezo.app.domainlayer.entity.response.main

import com.google.gson.annotations.SerializedName

data class MainCourseEntity(
    val courses: List<MainBlockEntity>,
    val dieta: DietaDataEntity?,
    @SerializedName("nutrition_day")
    val nutritionDay: DietaDayEntity?,
    @SerializedName("fatsecret_nutrition_day")
    val fatsecretNutritionDay: DietaDayEntity?
)
