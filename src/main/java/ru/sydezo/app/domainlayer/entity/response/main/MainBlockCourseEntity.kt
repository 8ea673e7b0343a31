/*
 * Course id plus its name, read from the course_name JSON key.
 */
package ru.sydezo.app.domainlayer.entity.response.main

import com.google.gson.annotations.SerializedName

data class MainBlockCourseEntity(
    val id: Long,
    @SerializedName("course_name")
    val name: String
)
