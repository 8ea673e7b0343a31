/*
 * Converts a network course block into its domain model, mapping every nested course through
 * toMainBlock and keeping their order.
 */
package ru.sydezo.app.core.data.mapper.course

import ru.sydezo.app.core.data.mapper.main.toMainBlock
import ru.sydezo.app.core.model.courses.CourseBlock
import ru.sydezo.app.core.network.dto.response.courses.CourseBlockDto

internal fun CourseBlockDto.toCourseBlock() = CourseBlock(
    title = title,
    courses = courses.map { it.toMainBlock() }
)
