/*
 * Converts course option values both ways between the network object and the domain model, copying
 * id, name, description and sort field by field.
 */
package ru.sydezo.app.core.data.mapper.course

import ru.sydezo.app.core.model.course.CourseDetailOptionValue
import ru.sydezo.app.core.network.dto.response.courses.CourseDetailOptionValueDto

internal fun CourseDetailOptionValueDto.toCourseDetailOptionValue() = CourseDetailOptionValue(
    id = id,
    name = name,
    description = description,
    sort = sort
)

internal fun CourseDetailOptionValue.toCourseDetailOptionValueEntity() = CourseDetailOptionValueDto(
    id = id,
    name = name,
    description = description,
    sort = sort
)
