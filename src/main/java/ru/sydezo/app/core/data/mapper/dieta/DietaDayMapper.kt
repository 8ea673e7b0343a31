/*
 * Converts a day response into a domain DietaDay, copying its plain fields and mapping each
 * typeTimesFood entry in order.
 */
package ru.sydezo.app.core.data.mapper.dieta

import ru.sydezo.app.core.model.dieta.DietaDay
import ru.sydezo.app.core.network.dto.response.dieta.DietaDayDto

internal fun DietaDayDto.toDietaDay(): DietaDay {
    return DietaDay(
        id = id,
        dayNumber = dayNumber,
        photo = photo,
        description = description,
        typeTimesFood = typeTimesFood.map { it.toDietaTimeType() }
    )
}
