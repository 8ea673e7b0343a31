/*
 * Per-day result of percents and stars, with dayId read by Gson from JSON key day_id.
 */
package ru.sydezo.app.domainlayer.entity.response.courses

import com.google.gson.annotations.SerializedName

data class CourseProgramResultEntity(
    val id: Long,
    val percents: Long,
    val stars: Int,
    @SerializedName("day_id") val dayId: Long
)
