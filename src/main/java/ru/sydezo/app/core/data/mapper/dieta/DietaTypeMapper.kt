/*
 * Copies the id, name, description and sort of a DietaTypeDto unchanged into a domain DietaType.
 */
package ru.sydezo.app.core.data.mapper.dieta

import ru.sydezo.app.core.model.dieta.DietaType
import ru.sydezo.app.core.network.dto.response.dieta.DietaTypeDto

internal fun DietaTypeDto.toDietaType(): DietaType {
    return DietaType(
        id = id,
        name = name,
        description = description,
        sort = sort
    )
}
