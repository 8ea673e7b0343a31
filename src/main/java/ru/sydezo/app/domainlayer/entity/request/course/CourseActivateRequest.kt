/*
 * Bundles the values needed to activate a course.
 */
package ru.sydezo.app.domainlayer.entity.request.course

import ru.sydezo.app.presentationlayer.model.course.EatingType

/**
 * Only the two nutrition ids default to null; height, country and birthday are nullable but must
 * be passed explicitly.
 */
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
