/*
 * Says via can_frost whether freezing is allowed, with an optional title and message.
 */
package ru.sydezo.app.domainlayer.entity.response.main

import com.google.gson.annotations.SerializedName

data class CourseFreezeFrostEntity(
    @SerializedName("can_frost") val canFrost: Boolean,
    val message: String?,
    val title: String?,
)
