/*
 * Lets any tracker log an AppAnalytics.Event by unpacking its name and params.
 */
@file:JvmName("AnalyticsTrackerKt")

package ru.sydezo.app.app_analytics

fun AnalyticsTracker.logEvent(event: AppAnalytics.Event) {
    logEvent(event.name, event.params)
}
