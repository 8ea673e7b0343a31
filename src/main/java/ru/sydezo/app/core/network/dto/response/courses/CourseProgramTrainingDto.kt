/*
 * One training day entry: JSON key img fills image, result is nullable, and every field except
 * result and enabled has a Kotlin default.
 */
package ru.sydezo.app.core.network.dto.response.courses

import com.google.gson.annotations.SerializedName

data class CourseProgramTrainingDto(
    val id: Long? = 0,
    val sort: Int? = 0,
    @SerializedName("img") val image: String? = "",
    val name: String? = "",
    val result: CourseProgramResultDto?,
    val enabled: Boolean
)
