/*
 * Holds a named week's numbers and its list of per-day models.
 */
package ru.sydezo.app.core.model.dieta

data class DietaWeekModel(
    val id: Long,
    val weekName: String,
    val weekNumber: Int,
    val userWeekNumber: Int,
    val days: List<DietaCommonModel>
)
