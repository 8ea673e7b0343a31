/*
 * Converts the domain eating type to its network DTO one for one; an added constant breaks
 * compilation until mapped.
 */
package ru.sydezo.app.core.data.mapper

import ru.sydezo.app.core.model.EatingType
import ru.sydezo.app.core.network.dto.EatingTypeDto

fun EatingType.toEatingTypeDto(): EatingTypeDto {
    return when (this) {
        EatingType.THREE_MEALS_DAY -> EatingTypeDto.THREE_MEALS_DAY
        EatingType.FIVE_MEALS_DAY -> EatingTypeDto.FIVE_MEALS_DAY
    }
}
