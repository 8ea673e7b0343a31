/*
 * Bundles the list of course blocks with diet data and two nutrition-day values, each of which may
 * be null.
 */
package ru.sydezo.app.core.model.main

import ru.sydezo.app.core.model.dieta.DietaData
import ru.sydezo.app.core.model.dieta.DietaMainDay

data class MainCourse(
    val courses: List<MainBlock>,
    val dieta: DietaData?,
    val nutritionDay: DietaMainDay?,
    val fatsecretNutritionDay: DietaMainDay?
)
