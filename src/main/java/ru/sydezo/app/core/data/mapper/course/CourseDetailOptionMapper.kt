/*
 * Maps a course option from network to domain form level by level: the option, then its eating
 * types, then the complexity map, then each option value.
 */
package ru.sydezo.app.core.data.mapper.course

import ru.sydezo.app.core.model.main.CourseDetailOption
import ru.sydezo.app.core.network.dto.response.courses.CourseDetailOptionDto

internal fun CourseDetailOptionDto.toCourseDetailOption() = CourseDetailOption(
    id = id,
    name = name,
    contest = contest,
    optionsValues = optionsValues.toEatingTypes()
)

internal fun CourseDetailOptionDto.EatingTypesDto.toEatingTypes() = CourseDetailOption.EatingTypes(
    eatingTypes = eatingTypes.map { it.toComplexity() }
)

/**
 * Keys are kept as they are and only each value list is converted, so an empty list stays empty.
 */
internal fun CourseDetailOptionDto.EatingTypesDto.ComplexityDto.toComplexity() = CourseDetailOption.EatingTypes.Complexity(
    complexity = complexity.mapValues { it.value.map { it.toCourseDetailOptionValue() } }
)
