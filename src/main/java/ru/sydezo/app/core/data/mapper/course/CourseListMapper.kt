/*
 * Converts a course list into its domain model by mapping each block, which in turn maps its own
 * courses.
 */
package ru.sydezo.app.core.data.mapper.course

import ru.sydezo.app.core.model.courses.CourseList
import ru.sydezo.app.core.network.dto.response.courses.CourseListDto

internal fun CourseListDto.toCourseList() = CourseList(
    id = id,
    name = name,
    blocks = blocks.map { it.toCourseBlock() }
)
