/*
 * Builds the domain freeze model by converting the nested frost object and copying the interval
 * and course name.
 */
package ru.sydezo.app.core.data.mapper.course

import ru.sydezo.app.core.model.main.CourseFreeze
import ru.sydezo.app.core.network.dto.response.courses.CourseFreezeDto

internal fun CourseFreezeDto.toCourseFreeze() = CourseFreeze(
    frost = frost.toCourseFreezeFrost(),
    maxInterval = maxInterval,
    courseName = courseName
)
