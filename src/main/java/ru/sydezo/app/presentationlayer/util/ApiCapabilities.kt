/*
 * Reports whether notification channels exist, which requires API 26 (O) or newer.
 */
package ru.sydezo.app.presentationlayer.util

import android.os.Build

object ApiCapabilities {

    val canCreateNotificationChannels: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
