/*
 * Course entry: id plus name, which is read from the course_name key.
 */
package ru.sydezo.app.core.network.dto.response.main

import com.google.gson.annotations.SerializedName

data class MainBlockCourseDto(
    val id: Long,
    @SerializedName("course_name")
    val name: String
)
