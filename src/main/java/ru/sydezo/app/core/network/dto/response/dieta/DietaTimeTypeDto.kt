/*
 * Pairs a title string with one food entry.
 */
package ru.sydezo.app.core.network.dto.response.dieta

data class DietaTimeTypeDto(
    val title: String,
    val food: DietaTimeFoodDto
)
