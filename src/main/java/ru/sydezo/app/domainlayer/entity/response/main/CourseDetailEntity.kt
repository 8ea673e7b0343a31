/*
 * Course detail response listing activities, places, options and a map of complexity flags.
 */
package ru.sydezo.app.domainlayer.entity.response.main

import com.google.gson.annotations.SerializedName

/**
 * Only options is read from a renamed JSON key, dieta_targets; other fields use their own names.
 */
data class CourseDetailEntity(
    val activities: List<CourseDetailActivityEntity>,
    val places: List<CourseDetailPlaceEntity>,
    @SerializedName("dieta_targets") val options: List<CourseDetailOptionEntity>,
    val complexity: Map<String, Boolean>,
)
