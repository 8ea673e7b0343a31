/*
 * Sends analytics events to Firebase Analytics. Any parameter map is first copied into a Bundle,
 * and a null map is passed on as a null bundle.
 */
package ru.sydezo.app.firebase_analytics_tracker

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import ru.sydezo.app.app_analytics.AnalyticsTracker

class FirebaseAnalyticsTracker(private val firebaseAnalytics: FirebaseAnalytics) :
  AnalyticsTracker {
  override fun logEvent(name: String, params: Map<String, Any>?) {
    firebaseAnalytics.logEvent(
      name,
      params?.toFirebaseAnalyticsParams()
    )
  }

  /**
   * Accepts only String, Int, Long, Float and Double values. A value such as a Boolean throws
   * IllegalStateException, so logEvent fails and the event is not sent.
   */
  private fun Map<String, Any>.toFirebaseAnalyticsParams(): Bundle {
    return Bundle(this.size).also { bundle ->
      forEach { (key, value) ->
        when (value) {
          is String -> bundle.putString(key, value)
          is Int -> bundle.putInt(key, value)
          is Long -> bundle.putLong(key, value)
          is Float -> bundle.putFloat(key, value)
          is Double -> bundle.putDouble(key, value)
          else -> throw IllegalStateException("Unsupported param type ${value.javaClass} in key \"$key\"")
        }
      }
    }
  }
}
