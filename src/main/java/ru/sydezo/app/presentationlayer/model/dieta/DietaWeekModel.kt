/*
 * One diet week with its name, two week numbers and its list of day, basket and menu entries.
 */
package ru.sydezo.app.presentationlayer.model.dieta

data class DietaWeekModel(
    val id: Long,
    val weekName: String,
    val weekNumber: Int,
    val userWeekNumber: Int,
    val days: List<DietaCommonModel>
)
