/*
 * Sealed set of diet list items: basket and menu entries per week, and day cards.
 */
package ru.sydezo.app.core.model.dieta

/**
 * Each subclass overrides isBlocked and passes it up, so base-typed reads match.
 */
sealed class DietaCommonModel(open val isBlocked: Boolean) {

    data class DietaBasket(val weekId: Long, override val isBlocked: Boolean) :
        DietaCommonModel(isBlocked)

    data class DietaMenu(val weekId: Long, override val isBlocked: Boolean) :
        DietaCommonModel(isBlocked)

    data class DietaDayModel(
        val id: Long,
        val image: String,
        val dayName: String,
        val description: String,
        val meals: String,
        override val isBlocked: Boolean,
    ) : DietaCommonModel(isBlocked)
}
