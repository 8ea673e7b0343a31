/*
 * Daily nutrition figures: calories and percentages as whole numbers, the three nutrient amounts
 * as Double.
 */
package ru.sydezo.app.core.network.dto.response.main

import com.google.gson.annotations.SerializedName

/**
 * Each percent field is read from its snake_case key via SerializedName.
 */
data class DietaMainDayDto(
    val calories: Long,
    val protein: Double,
    val fat: Double,
    val carbohydrate: Double,
    @SerializedName("protein_percent")
    val proteinPercent: Long,
    @SerializedName("fat_percent")
    val fatPercent: Long,
    @SerializedName("carbohydrate_percent")
    val carbohydratePercent: Long
)
