/*
 * Copies the frost flag, message and title from the network freeze-frost object into its domain
 * model.
 */
package ru.sydezo.app.core.data.mapper.course

import ru.sydezo.app.core.model.main.CourseFreezeFrost
import ru.sydezo.app.core.network.dto.response.courses.CourseFreezeFrostDto

internal fun CourseFreezeFrostDto.toCourseFreezeFrost() = CourseFreezeFrost(
    canFrost = canFrost,
    message = message,
    title = title
)
