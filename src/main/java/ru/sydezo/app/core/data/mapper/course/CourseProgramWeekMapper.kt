/*
 * Converts a program week, mapping each of its days to a training while keeping its id, name and
 * sort.
 */
package ru.sydezo.app.core.data.mapper.course

import ru.sydezo.app.core.model.courses.CourseProgramWeek
import ru.sydezo.app.core.network.dto.response.courses.CourseProgramWeekDto

internal fun CourseProgramWeekDto.toCourseProgramWeek() = CourseProgramWeek(
    id = id,
    name = name,
    sort = sort,
    days = days.map { it.toCourseProgramTraining() },
)
