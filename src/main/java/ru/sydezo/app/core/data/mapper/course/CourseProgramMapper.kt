/*
 * Assembles the domain course program: weeks, course detail and place go through their own
 * mappers, while target is copied directly.
 */
package ru.sydezo.app.core.data.mapper.course

import ru.sydezo.app.core.model.courses.CourseProgram
import ru.sydezo.app.core.network.dto.response.courses.CourseProgramDto

internal fun CourseProgramDto.toCourseProgram() = CourseProgram(
    weeks = weeks.map { it.toCourseProgramWeek() },
    course = course.toCourseProgramDetail(),
    place = place.toCourseProgramPlace(),
    target = target,
)
