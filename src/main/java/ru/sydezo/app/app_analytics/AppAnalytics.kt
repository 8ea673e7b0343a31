/*
 * Sends each analytics event to every registered tracker. An event is either a custom
 * implementation or is built with Event(name, params).
 */
package ru.sydezo.app.app_analytics

class AppAnalytics(private val trackers: List<AnalyticsTracker>) {

    /**
     * An empty list throws IllegalStateException at construction.
     */
    init {
        if (trackers.isEmpty())
            error("Trackers are empty")
    }

    constructor(tracker: AnalyticsTracker) : this(listOf(tracker))

    fun trackEvent(event: Event) {
        // Trackers run in list order, and an exception from one stops the rest.
        trackers.forEach { track ->
            track.logEvent(event)
        }
    }

    interface Event {

        val name: String

        val params: Map<String, Any>?
            get() = null

        companion object {
            operator fun invoke(
                name: String,
                param: Map<String, Any>?): Event {
                return SimpleEvent(name, param)
            }
        }
    }

    private data class SimpleEvent(
        override val name: String,
        override val params: Map<String, Any>?) : Event
}
