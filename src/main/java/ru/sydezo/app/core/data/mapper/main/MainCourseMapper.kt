/*
 * Assembles course data by mapping each block with toMainBlock; the diet and both nutrition days
 * are optional and stay null when absent.
 */
package ru.sydezo.app.core.data.mapper.main

import ru.sydezo.app.core.data.mapper.dieta.toDietaData
import ru.sydezo.app.core.model.main.MainCourse
import ru.sydezo.app.core.network.dto.response.main.MainCourseDto

fun MainCourseDto.toMainCourse() = MainCourse(
    courses = courses.map { it.toMainBlock() },
    dieta = dieta?.toDietaData(),
    nutritionDay = nutritionDay?.toDietaMainDay(),
    fatsecretNutritionDay = fatsecretNutritionDay?.toDietaMainDay()
)
