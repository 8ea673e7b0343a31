/*
 * Copies the type and target of a DietaDataDto unchanged into a domain DietaData.
 */
package ru.sydezo.app.core.data.mapper.dieta

import ru.sydezo.app.core.model.dieta.DietaData
import ru.sydezo.app.core.network.dto.response.main.DietaDataDto

internal fun DietaDataDto.toDietaData(): DietaData {
    return DietaData(
        type = type,
        target = target
    )
}
