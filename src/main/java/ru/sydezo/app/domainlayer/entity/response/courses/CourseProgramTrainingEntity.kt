/*
 * One training entry; Gson maps the img key to image, and most fields are nullable with defaults.
 */
package ru.sydezo.app.domainlayer.entity.response.courses

import com.google.gson.annotations.SerializedName

data class CourseProgramTrainingEntity(
    val id: Long? = 0L,
    val sort: Int? = 0,
    @SerializedName("img") val image: String? = "",
    val name: String? = "",
    val result: CourseProgramResultEntity?,
    val enabled: Boolean
)
