/*
 * Builds the analytics event for opening the nutrition cart, sending the given email together with
 * a date from currentIso8061Date.
 */
package ru.sydezo.app.presentationlayer.viewmodel.dieta

import ru.sydezo.app.app_analytics.AppAnalytics
import ru.sydezo.app.app_analytics.currentIso8061Date

class NutritionOpenCartEvent(val nutritionEmail: String) : AppAnalytics.Event {
    override val name: String = "Android_nutrition_open_cart"

    /**
     * Computed on each read, so the date reflects when params is read, not when the event is made.
     */
    override val params: Map<String, Any>
        get() = mapOf(
            PARAM_NUTRITION_EMAIL to nutritionEmail,
            PARAM_NUTRITION_DATE to currentIso8061Date())

    companion object {
        const val PARAM_NUTRITION_EMAIL = "nutrition_email"
        const val PARAM_NUTRITION_DATE = "nutrition_date"
    }
}
