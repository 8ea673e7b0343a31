/*
 * Formats the current time as yyyy-MM-dd HH:mm:ss Z in the default locale, ignoring the receiver
 * event.
 */
@file:JvmName("AppAnalyticsKt")

package ru.sydezo.app.app_analytics

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun AppAnalytics.Event.currentIso8061Date(): String {
    val currentDate = Date()
    val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.getDefault())
    return dateFormatter.format(currentDate)
}
