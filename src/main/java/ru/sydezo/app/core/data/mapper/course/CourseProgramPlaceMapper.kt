/*
 * Converts program place data; current is always mapped, while a null places list stays null
 * instead of becoming empty.
 */
package ru.sydezo.app.core.data.mapper.course

import ru.sydezo.app.core.model.courses.CourseProgramPlace
import ru.sydezo.app.core.network.dto.response.courses.CourseProgramPlaceDto

internal fun CourseProgramPlaceDto.toCourseProgramPlace() = CourseProgramPlace(
    canChangePlace = canChangePlace,
    current = current.toCourseProgramPlaceType(),
    places = places?.map { it.toCourseProgramPlaceType() },
)
