/*
 * Training result holding percents and stars; JSON key day_id fills dayId.
 */
package ru.sydezo.app.core.network.dto.response.courses

import com.google.gson.annotations.SerializedName

data class CourseProgramResultDto(
    val id: Long,
    val percents: Long,
    val stars: Int,
    @SerializedName("day_id")
    val dayId: Long
)
