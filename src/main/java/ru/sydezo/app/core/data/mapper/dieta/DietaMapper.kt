/*
 * Builds the domain Dieta from a DietaDto, handing nested parts to the sibling mappers and to the
 * main package day mapper.
 */
package ru.sydezo.app.core.data.mapper.dieta

import ru.sydezo.app.core.data.mapper.main.toDietaMainDay
import ru.sydezo.app.core.model.dieta.Dieta
import ru.sydezo.app.core.network.dto.response.dieta.DietaDto

internal fun DietaDto.toDieta(): Dieta {
    // Arguments are passed by position, so their order must match the Dieta constructor
    // parameters.
    return Dieta(
        targetId,
        typeId,
        typeEditable,
        description,
        info.toDietaData(),
        nutritionDay?.toDietaMainDay(),
        fatsecretNutritionDay?.toDietaMainDay(),
        dietaTypes.map { it.toDietaType() },
        weeks.map { it.toDietaWeek() },
        isDemoDay
    )
}
