/*
 * Copies a training result's id, percents, stars and day id from the network object into the
 * domain model.
 */
package ru.sydezo.app.core.data.mapper.course

import ru.sydezo.app.core.model.courses.CourseProgramResult
import ru.sydezo.app.core.network.dto.response.courses.CourseProgramResultDto

internal fun CourseProgramResultDto.toCourseProgramResult() = CourseProgramResult(
    id = id,
    percents = percents,
    stars = stars,
    dayId = dayId
)
