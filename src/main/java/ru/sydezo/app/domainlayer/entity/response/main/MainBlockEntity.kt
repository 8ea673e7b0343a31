/*
 * Describes one course-list entry: pack, optional course, block, state, image, frost options and
 * three nullable remaining-time values.
 */
package ru.sydezo.app.domainlayer.entity.response.main

import com.google.gson.annotations.SerializedName

/**
 * demoDay has no SerializedName, so Gson reads it from the literal demoDay key.
 */
data class MainBlockEntity(
    @SerializedName("user_pack_id")
    val userPackId: Long,
    val pack: MainBlockPackEntity,
    val course: MainBlockCourseEntity?,
    val status: MainBlockState,
    val block: MainBlockInfoEntity,
    val image: String,
    val frost: MainBlockFrostEntity,
    val contest: Boolean,
    val demoDay: Boolean,
    @SerializedName("rest_activated_course_time")
    val restActivatedCourseTime: Long?,
    @SerializedName("rest_frost_time")
    val restFrostTime: Long?,
    @SerializedName("rest_time_for_activate")
    val restTimeForActivate: Long?
)
