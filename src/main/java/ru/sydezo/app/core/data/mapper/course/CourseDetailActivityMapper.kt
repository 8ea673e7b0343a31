/*
 * Copies a course activity's id, title and description from the network object into the domain
 * model unchanged.
 */
package ru.sydezo.app.core.data.mapper.course

import ru.sydezo.app.core.model.main.CourseDetailActivity
import ru.sydezo.app.core.network.dto.response.courses.CourseDetailActivityDto

internal fun CourseDetailActivityDto.toCourseDetailActivity() = CourseDetailActivity(
    id = id,
    title = title,
    description = description
)
