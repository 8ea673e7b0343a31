/*
 * Converts a network place into the domain model, passing its enum id through the shared
 * place-enum mapper.
 */
package ru.sydezo.app.core.data.mapper.course

import ru.sydezo.app.core.model.main.CourseDetailPlace
import ru.sydezo.app.core.network.dto.response.courses.CourseDetailPlaceDto

internal fun CourseDetailPlaceDto.toCourseDetailPlace() = CourseDetailPlace(
    id = id.toCourseDetailPlaceEnum(),
    title = title
)
