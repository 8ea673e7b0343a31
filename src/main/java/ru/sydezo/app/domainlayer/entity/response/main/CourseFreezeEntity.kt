/*
 * Freeze response carrying frost status, an integer rest_time limit and the course_name.
 */
package ru.sydezo.app.domainlayer.entity.response.main

import com.google.gson.annotations.SerializedName

data class CourseFreezeEntity(
    val frost: CourseFreezeFrostEntity,
    @SerializedName("rest_time") val maxInterval: Int,
    @SerializedName("course_name") val courseName: String,
)
