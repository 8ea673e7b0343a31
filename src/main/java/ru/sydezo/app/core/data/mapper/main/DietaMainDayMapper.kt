/*
 * Copies a day's nutrition totals and their percentages from the network form into the model
 * unchanged, matched by name.
 */
package ru.sydezo.app.core.data.mapper.main

import ru.sydezo.app.core.model.dieta.DietaMainDay
import ru.sydezo.app.core.network.dto.response.main.DietaMainDayDto

fun DietaMainDayDto.toDietaMainDay() = DietaMainDay(
    calories = calories,
    protein = protein,
    fat = fat,
    carbohydrate = carbohydrate,
    proteinPercent = proteinPercent,
    fatPercent = fatPercent,
    carbohydratePercent = carbohydratePercent
)
