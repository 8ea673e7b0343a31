/*
 * Converts a network DietaBaseDto into a domain DietaBase; a null dieta stays null.
 */
package ru.sydezo.app.core.data.mapper.dieta

import ru.sydezo.app.core.model.dieta.DietaBase
import ru.sydezo.app.core.network.dto.response.dieta.DietaBaseDto

internal fun DietaBaseDto.toDietaBase(): DietaBase {
    return DietaBase(
        dieta = dieta?.toDieta()
    )
}
