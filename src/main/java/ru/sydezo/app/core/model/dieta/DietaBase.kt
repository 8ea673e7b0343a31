/*
 * Wraps a possibly null Dieta; callers must handle its absence.
 */
package ru.sydezo.app.core.model.dieta

data class DietaBase(
    val dieta: Dieta?
)
