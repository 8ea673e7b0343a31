/*
 * Converts a time food response into a domain DietaTimeFood, copying plain fields and mapping
 * cookingTime only when it is non-null.
 */
package ru.sydezo.app.core.data.mapper.dieta

import ru.sydezo.app.core.model.dieta.DietaTimeFood
import ru.sydezo.app.core.network.dto.response.dieta.DietaTimeFoodDto

internal fun DietaTimeFoodDto.toDietaTimeFood(): DietaTimeFood {
    return DietaTimeFood(
        id = id,
        name = name,
        photo = photo,
        description = description,
        calories = calories,
        cookingTime = cookingTime?.toDietaCookingTime()
    )
}
