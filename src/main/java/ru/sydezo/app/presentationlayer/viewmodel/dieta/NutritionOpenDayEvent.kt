/*
 * Builds the analytics event for opening a nutrition day, sending the given path and email
 * together with a date from currentIso8061Date.
 */
package ru.sydezo.app.presentationlayer.viewmodel.dieta

import ru.sydezo.app.app_analytics.AppAnalytics
import ru.sydezo.app.app_analytics.currentIso8061Date

class NutritionOpenDayEvent(val nutritionEmail: String, val nutritionPath: String) : AppAnalytics.Event {
    override val name: String = "Android_nutrition_open_day"

    /**
     * Recomputed on every read, so the date comes from the moment params is read; path and email
     * pass through unchanged.
     */
    override val params: Map<String, Any>
        get() = mapOf(
            PARAM_NUTRITION_PATH to nutritionPath,
            PARAM_NUTRITION_EMAIL to nutritionEmail,
            PARAM_NUTRITION_DATE to currentIso8061Date())

    companion object {
        const val PARAM_NUTRITION_PATH = "nutrition_path"
        const val PARAM_NUTRITION_EMAIL = "nutrition_email"
        const val PARAM_NUTRITION_DATE = "nutrition_date"
    }
}
