/*
 * Converts a dynamics response to its model, mapping each report with toDynamic and keeping
 * canAdd.
 */
package ru.sydezo.app.core.data.mapper.dynamic

import ru.sydezo.app.core.model.dynamics.DynamicsBase
import ru.sydezo.app.core.network.dto.response.dynamics.DynamicsBaseDto

fun DynamicsBaseDto.toDynamicBase() = DynamicsBase(
    reports = reports.map { it.toDynamic() },
    canAdd = canAdd
)
