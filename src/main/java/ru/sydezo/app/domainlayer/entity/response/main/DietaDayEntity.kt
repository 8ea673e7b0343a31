/*
 * Holds one day's nutrition totals parsed by Gson: calories, macro amounts, and each macro's
 * whole-number percentage from snake_case keys.
 */
package ru.sydezo.app.domainlayer.entity.response.main

import com.google.gson.annotations.SerializedName

data class DietaDayEntity(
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
