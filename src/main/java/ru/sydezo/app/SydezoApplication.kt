/*
 * Sets up the app process at startup. Hilt injects dependencies, then onCreate starts push
 * notifications, logging and image-loading defaults, enables Firebase collection and bumps an
 * app-open counter.
 */
package ru.sydezo.app

import android.app.Application
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gu.toolargetool.TooLargeTool
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import ru.sydezo.app.core.ui.imageloader.configureImageLoader
import ru.sydezo.app.presentationlayer.prefs.sharedInt
import ru.sydezo.app.presentationlayer.util.PushNotifications
import timber.log.Timber

@HiltAndroidApp
class SydezoApplication : Hilt_SydezoApplication() {

    @Inject
    lateinit var pushNotifications: PushNotifications

    override fun onCreate() {
        // Hilt does its field injection inside super.onCreate(), so this call must come before
        // pushNotifications is used.
        super.onCreate()
        TooLargeTool.startLogging(this)
        pushNotifications.init()
        Timber.plant(CrashReportingTree())
        configureImageLoader {
            crossFade(true)
            placeholder(R.drawable.placeholder)
        }
        configureFirebase()
        // The ++ reads the value through the sharedInt delegate and writes back one more, once per
        // onCreate call.
        var applicationOpeningCounter: Int by sharedInt("applicationOpeningCounter")
        applicationOpeningCounter++
    }

    private fun configureFirebase() {
        val crashlytics = FirebaseCrashlytics.getInstance()
        // Crashlytics and Analytics collection are both switched on with no condition.
        crashlytics.setCrashlyticsCollectionEnabled(true)
        val analytics = FirebaseAnalytics.getInstance(this)
        analytics.setAnalyticsCollectionEnabled(true)
    }

    private class CrashReportingTree : Timber.Tree() {

        /**
         * Filters out VERBOSE and DEBUG; INFO, WARN, ERROR and ASSERT pass.
         */
        override fun isLoggable(tag: String?, priority: Int): Boolean {
            return priority >= Log.INFO
        }

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Messages are dropped.
        }
    }
}
