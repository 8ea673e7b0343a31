/*
 * Copies each field of a food search response one to one into a domain DietaSearchFood;
 * cookingTime passes through as is, without toDietaCookingTime.
 */
package ru.sydezo.app.core.data.mapper.dieta

import ru.sydezo.app.core.model.dieta.DietaSearchFood
import ru.sydezo.app.core.network.dto.response.dieta.DietaSearchFoodDto

internal fun DietaSearchFoodDto.toDietaSearchFood(): DietaSearchFood {
    return DietaSearchFood(
        id = id,
        foodId = foodId,
        name = name,
        photo = photo,
        description = description,
        calories = calories,
        cookingTime = cookingTime,
        eatingType = eatingType
    )
}
