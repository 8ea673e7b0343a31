/*
 * Carries a day's calories and protein, fat and carbohydrate amounts with a target label;
 * everything is zero or empty by default.
 */
package ru.sydezo.app.core.model.main

/**
 * Percentages are whole Long values set independently; nothing here checks that they match the
 * amounts or add up to any total.
 */
data class MainDietaModel (
    val calories: Long = 0,
    val target: String = "",
    val protein: Long = 0,
    val fat: Long = 0,
    val carbohydrate: Long = 0,
    val proteinPercent: Long = 0,
    val fatPercent: Long = 0,
    val carbohydratePercent: Long = 0
)
