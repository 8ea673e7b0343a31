/*
 * Gson model for one entry of the courses list, grouping its pack, block, status, image, frost
 * data and optional remaining-time values.
 */
package ru.sydezo.app.core.network.dto.response.main

import com.google.gson.annotations.SerializedName
import ru.sydezo.app.core.network.dto.MainBlockStateDto

data class MainBlockDto(
    @SerializedName("user_pack_id") val userPackId: Long,
    val pack: MainBlockPackDto,
    val course: MainBlockCourseDto?,
    val status: MainBlockStateDto,
    val block: MainBlockInfoDto,
    val image: String,
    val frost: MainBlockFrostDto,
    val contest: Boolean,
    val demoDay: Boolean,
    @SerializedName("rest_activated_course_time") val restActivatedCourseTime: Long?,
    @SerializedName("rest_frost_time") val restFrostTime: Long?,
    @SerializedName("rest_time_for_activate") val restTimeForActivate: Long?
)
