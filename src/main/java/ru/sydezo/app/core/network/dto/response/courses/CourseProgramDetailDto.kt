/*
 * Course header from Gson; JSON key course_name fills courseName.
 */
package ru.sydezo.app.core.network.dto.response.courses

import com.google.gson.annotations.SerializedName

data class CourseProgramDetailDto(
    val id: Long,
    @SerializedName("course_name")
    val courseName: String,
    val description: String
)
