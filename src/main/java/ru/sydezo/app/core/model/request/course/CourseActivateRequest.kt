/*
 * Carries course activation settings as an immutable data class.
 */
package ru.sydezo.app.core.model.request.course

import ru.sydezo.app.core.model.EatingType

data class CourseActivateRequest(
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
    val eatingType: EatingType
)
