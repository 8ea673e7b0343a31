/*
 * Builds the analytics event for opening the nutrition download menu, sending the given email
 * together with a date from currentIso8061Date.
 */
package ru.sydezo.app.presentationlayer.viewmodel.dieta

import ru.sydezo.app.app_analytics.AppAnalytics
import ru.sydezo.app.app_analytics.currentIso8061Date

class NutritionDownloadMenuEvent(val nutritionEmail: String) : AppAnalytics.Event {
    override val name: String = "Android_nutrition_download_menu"

    /**
     * A getter, so the date is taken again on each read of params rather than fixed when the event
     * is made.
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
