/*
 * Builds the network DTO for activating a course from the domain request, copying height, weight,
 * contest, ids, country and birthday unchanged.
 */
package ru.sydezo.app.core.data.mapper.request.course

import ru.sydezo.app.core.data.mapper.toEatingTypeDto
import ru.sydezo.app.core.model.request.course.CourseActivateRequest
import ru.sydezo.app.core.network.dto.request.course.CourseActivateRequestDto

fun CourseActivateRequest.toCourseActivateRequestDto(): CourseActivateRequestDto {
    // The eating type is the only field converted rather than copied; it goes through
    // toEatingTypeDto, and the other arguments bind by position.
    return CourseActivateRequestDto(
        height,
        weight,
        contest,
        placeId,
        activityId,
        userPackId,
        nutritionAimId,
        nutritionTypeId,
        country,
        birthday,
        eatingType.toEatingTypeDto()
    )
}
