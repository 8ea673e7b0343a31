/*
 * Copies a program's course id, name and description from the network object into the domain
 * model.
 */
package ru.sydezo.app.core.data.mapper.course

import ru.sydezo.app.core.model.courses.CourseProgramDetail
import ru.sydezo.app.core.network.dto.response.courses.CourseProgramDetailDto

internal fun CourseProgramDetailDto.toCourseProgramDetail() = CourseProgramDetail(
    id = id,
    courseName = courseName,
    description = description,
)
