/*
 * Frost eligibility: canFrost is read from can_frost, and message and title may be null.
 */
package ru.sydezo.app.core.network.dto.response.courses

import com.google.gson.annotations.SerializedName

data class CourseFreezeFrostDto(
    @SerializedName("can_frost")
    val canFrost: Boolean,
    val message: String?,
    val title: String?
)
