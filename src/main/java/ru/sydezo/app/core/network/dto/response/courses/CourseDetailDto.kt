/*
 * Gson-parsed course detail: activities, places, options and a map of complexity keys to flags.
 */
package ru.sydezo.app.core.network.dto.response.courses

import com.google.gson.annotations.SerializedName

data class CourseDetailDto(
    val activities: List<CourseDetailActivityDto>,
    val places: List<CourseDetailPlaceDto>,
    @SerializedName("dieta_targets")
    val options: List<CourseDetailOptionDto>,
    val complexity: Map<String, Boolean>,
)
