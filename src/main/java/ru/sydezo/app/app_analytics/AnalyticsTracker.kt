/*
 * Contract for one analytics backend that records named events with optional parameters.
 */
package ru.sydezo.app.app_analytics

interface AnalyticsTracker {
    fun logEvent(name: String, params: Map<String, Any>?)
}
