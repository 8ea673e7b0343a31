/*
 * Converts one training of a program; its fields are copied, and the result is mapped only when
 * present and is otherwise null.
 */
package ru.sydezo.app.core.data.mapper.course

import ru.sydezo.app.core.model.courses.CourseProgramTraining
import ru.sydezo.app.core.network.dto.response.courses.CourseProgramTrainingDto

internal fun CourseProgramTrainingDto.toCourseProgramTraining() = CourseProgramTraining(
    id = id,
    sort = sort,
    image = image,
    name = name,
    result = result?.toCourseProgramResult(),
    enabled = enabled
)
