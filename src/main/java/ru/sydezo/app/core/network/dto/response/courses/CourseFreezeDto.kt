/*
 * Course freeze response: frost eligibility, the course name, and maxInterval, which is read from
 * rest_time.
 */
package ru.sydezo.app.core.network.dto.response.courses

import com.google.gson.annotations.SerializedName

data class CourseFreezeDto(
    val frost: CourseFreezeFrostDto,
    @SerializedName("rest_time")
    val maxInterval: Int,
    @SerializedName("course_name")
    val courseName: String
)
