/*
 * Holds one numbered diet day with its photo, text and meal-time groups.
 */
package ru.sydezo.app.core.model.dieta

data class DietaDay(
    val id: Long,
    val dayNumber: Int,
    val photo: String,
    val description: String,
    val typeTimesFood: List<DietaTimeType>
)
