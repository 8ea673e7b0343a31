/*
 * Gathers inputs for activating a course; height, country, birthday and both nutrition ids may be
 * null, the nutrition ids by default.
 */
package ru.sydezo.app.core.network.dto.request.course

import ru.sydezo.app.core.network.dto.EatingTypeDto

data class CourseActivateRequestDto(
    val height: Int?,
    val weight: Float,
    val contest: Boolean,
    val placeId: String,
    val activityId: Long,
    val userPackId: Long,
    val nutritionAimId: Long? = null,
    val nutritionTypeId: Long? = null,
    val country: Long?,
    val birthday: Long?,
    val eatingType: EatingTypeDto
)
