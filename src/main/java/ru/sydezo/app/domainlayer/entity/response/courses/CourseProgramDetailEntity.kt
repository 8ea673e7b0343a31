/*
 * Course id, name and description; Gson fills courseName from JSON key course_name.
 */
package ru.sydezo.app.domainlayer.entity.response.courses

import com.google.gson.annotations.SerializedName

data class CourseProgramDetailEntity(
    val id: Long,
    @SerializedName("course_name") val courseName: String,
    val description: String
)
