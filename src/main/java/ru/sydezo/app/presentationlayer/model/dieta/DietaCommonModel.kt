/*
 * Sealed set of entries shown for a diet week: a day card, a basket entry or a menu entry.
 */
package ru.sydezo.app.presentationlayer.model.dieta

/**
 * isBlocked is open, so each subclass overrides it with its own constructor property and passes
 * that same value up to the base.
 */
sealed class DietaCommonModel(open val isBlocked: Boolean) {

    data class DietaDayModel(
        val id: Long,
        val image: String,
        val dayName: String,
        val description: String,
        val meals: String,
        override val isBlocked: Boolean
    ) : DietaCommonModel(isBlocked)

    data class DietaBasket(
        val weekId: Long,
        override val isBlocked: Boolean
    ) : DietaCommonModel(isBlocked)

    data class DietaMenu(
        val weekId: Long,
        override val isBlocked: Boolean
    ) : DietaCommonModel(isBlocked)

}
