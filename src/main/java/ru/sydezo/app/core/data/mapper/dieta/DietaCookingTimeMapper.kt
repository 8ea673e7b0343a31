/*
 * Copies a cooking time response field by field into a domain DietaCookingTime, keeping time and
 * type unchanged.
 */
package ru.sydezo.app.core.data.mapper.dieta

import ru.sydezo.app.core.model.dieta.DietaCookingTime
import ru.sydezo.app.core.network.dto.response.dieta.DietaCookingTimeDto

internal fun DietaCookingTimeDto.toDietaCookingTime(): DietaCookingTime {
    return DietaCookingTime(
        time = time,
        type = type
    )
}
