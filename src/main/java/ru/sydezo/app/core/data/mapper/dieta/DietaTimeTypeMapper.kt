/*
 * Converts a meal time response into a domain DietaTimeType by pairing its title with one mapped
 * food.
 */
package ru.sydezo.app.core.data.mapper.dieta

import ru.sydezo.app.core.model.dieta.DietaTimeType
import ru.sydezo.app.core.network.dto.response.dieta.DietaTimeTypeDto

internal fun DietaTimeTypeDto.toDietaTimeType(): DietaTimeType {
    return DietaTimeType(
        title = title,
        food = food.toDietaTimeFood()
    )
}
