/*
 * An analytics event for an app rating that pairs the rater's email and score with a date under
 * fixed parameter keys.
 */
package ru.sydezo.app.presentationlayer.review

import ru.sydezo.app.app_analytics.AppAnalytics
import ru.sydezo.app.app_analytics.currentIso8061Date

class AndroidRateAppEvent(val email: String, val rating: Int) :
    AppAnalytics.Event {

    override val name = "Android_rate_app"

    /**
     * The custom getter builds a new map on every read, so the date is taken when params is
     * accessed, not when the event is created.
     */
    override val params: Map<String, Any>
        get() = mapOf(PARAM_EMAIL to email,
                PARAM_DATE to currentIso8061Date(),
                PARAM_RATING to rating)

    companion object {
        const val PARAM_EMAIL = "email"
        const val PARAM_DATE = "date"
        const val PARAM_RATING = "rating"
    }
}
