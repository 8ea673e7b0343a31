/*
 * Carries a day's calories with protein, fat and carbohydrate amounts and their whole-number
 * percentage shares.
 */
package ru.sydezo.app.core.model.dieta

data class DietaMainDay(
    val calories: Long,
    val protein: Double,
    val fat: Double,
    val carbohydrate: Double,
    val proteinPercent: Long,
    val fatPercent: Long,
    val carbohydratePercent: Long
)
