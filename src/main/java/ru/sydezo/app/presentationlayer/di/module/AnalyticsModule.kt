/*
 * Wires analytics: the Firebase analytics instance for the application context is wrapped in a
 * FirebaseAnalyticsTracker, and that tracker is passed to AppAnalytics.
 */
package ru.sydezo.app.presentationlayer.di.module

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import ru.sydezo.app.app_analytics.AppAnalytics
import ru.sydezo.app.firebase_analytics_tracker.FirebaseAnalyticsTracker

@Module
object AnalyticsModule {

    @Provides
    fun provideFirebaseAnalyticsTracker(
        @ApplicationContext context: Context,
    ) : FirebaseAnalyticsTracker {
        return FirebaseAnalyticsTracker(FirebaseAnalytics.getInstance(context))
    }

    /**
     * Unscoped, so each injection builds a new AppAnalytics and, through the provider above, a new
     * tracker.
     */
    @Provides
    fun provideAppAnalytics(
        firebaseAnalyticsTracker : FirebaseAnalyticsTracker,
    ) : AppAnalytics {
        return AppAnalytics(firebaseAnalyticsTracker)
    }
}
