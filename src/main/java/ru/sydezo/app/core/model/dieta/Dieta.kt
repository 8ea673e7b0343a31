/*
 * Immutable snapshot of a diet: type and target ids, display data, two optional main days,
 * available types and weeks.
 */
package ru.sydezo.app.core.model.dieta

data class Dieta(
    val targetId: Long,
    val typeId: Long,
    val typeEditable: Boolean,
    val description: String?,
    val info: DietaData,
    val nutritionDay: DietaMainDay?,
    val fatsecretNutritionDay: DietaMainDay?,
    val dietaTypes: List<DietaType>,
    val weeks: List<DietaWeek>,
    val isDemoDay: Boolean
)
