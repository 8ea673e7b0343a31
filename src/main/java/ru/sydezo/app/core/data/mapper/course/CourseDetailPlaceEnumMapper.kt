/*
 * Translates each network place constant to the domain constant of the same name.
 */
package ru.sydezo.app.core.data.mapper.course

import ru.sydezo.app.core.model.CourseDetailPlaceEnum
import ru.sydezo.app.core.network.dto.response.courses.CourseDetailPlaceEnumDto

/**
 * There is no else branch, so a new network constant that is not mapped here fails compilation.
 */
internal fun CourseDetailPlaceEnumDto.toCourseDetailPlaceEnum() = when (this) {
    CourseDetailPlaceEnumDto.UNIVERSAL -> CourseDetailPlaceEnum.UNIVERSAL
    CourseDetailPlaceEnumDto.HOME -> CourseDetailPlaceEnum.HOME
    CourseDetailPlaceEnumDto.GYM -> CourseDetailPlaceEnum.GYM
}
