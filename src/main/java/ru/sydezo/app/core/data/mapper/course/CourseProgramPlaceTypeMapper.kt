/*
 * Converts a program place type, reusing the course place-enum mapper for its id so both models
 * share one enum.
 */
package ru.sydezo.app.core.data.mapper.course

import ru.sydezo.app.core.model.courses.CourseProgramPlaceType
import ru.sydezo.app.core.network.dto.response.courses.CourseProgramPlaceTypeDto

internal fun CourseProgramPlaceTypeDto.toCourseProgramPlaceType() = CourseProgramPlaceType(
    id = id.toCourseDetailPlaceEnum(),
    title = title
)
