/*
 * Copies one dynamics report from its network form into the model, field by field, with no
 * conversion or checks.
 */
package ru.sydezo.app.core.data.mapper.dynamic

import ru.sydezo.app.core.model.dynamics.Dynamic
import ru.sydezo.app.core.network.dto.response.dynamics.DynamicDto

fun DynamicDto.toDynamic() = Dynamic(
    id = id,
    contest = contest,
    date = date,
    photoSide = photoSide,
    photoFront = photoFront,
    photoBack = photoBack,
    weight = weight,
    chest = chest,
    waist = waist,
    hip = hip
)
