/*
 * Builds the domain course detail by converting activities, places and options with their own
 * mappers, keeping list order, while complexity is copied as is.
 */
package ru.sydezo.app.core.data.mapper.course

import ru.sydezo.app.core.model.main.CourseDetail
import ru.sydezo.app.core.network.dto.response.courses.CourseDetailDto

internal fun CourseDetailDto.toCourseDetail() = CourseDetail(
    activities = activities.map { it.toCourseDetailActivity() },
    places = places.map { it.toCourseDetailPlace() },
    options = options.map { it.toCourseDetailOption() },
    complexity = complexity,
)
