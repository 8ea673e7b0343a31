/*
 * Builds the domain rest-time record from its DTO, copying the message and rest time and
 * converting the status.
 */
package ru.sydezo.app.core.data.mapper

import ru.sydezo.app.core.model.RestTime
import ru.sydezo.app.core.network.dto.response.RestTimeDto

fun RestTimeDto.toRestTime(): RestTime {
    return RestTime(
        message = message,
        status = status.toMainBlockState(),
        rest_time = rest_time
    )
}
