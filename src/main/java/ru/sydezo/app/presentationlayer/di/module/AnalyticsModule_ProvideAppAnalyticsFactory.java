/*
 * Exposes AppAnalytics to the dependency graph by delegating to
 * AnalyticsModule.provideAppAnalytics with a FirebaseAnalyticsTracker. get() resolves the tracker
 * from its provider. The static provideAppAnalytics then calls the module singleton and rejects a
 * null result, so consumers never receive a null AppAnalytics.
 */
package ru.sydezo.app.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.sydezo.app.app_analytics.AppAnalytics;
import ru.sydezo.app.firebase_analytics_tracker.FirebaseAnalyticsTracker;

public final class AnalyticsModule_ProvideAppAnalyticsFactory implements Factory<AppAnalytics> {
  private final Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  public AnalyticsModule_ProvideAppAnalyticsFactory(
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
  }

  @Override
  public AppAnalytics get() {
    return provideAppAnalytics(firebaseAnalyticsTrackerProvider.get());
  }

  public static AnalyticsModule_ProvideAppAnalyticsFactory create(
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    return new AnalyticsModule_ProvideAppAnalyticsFactory(firebaseAnalyticsTrackerProvider);
  }

  public static AppAnalytics provideAppAnalytics(
      FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAppAnalytics(firebaseAnalyticsTracker));
  }
}
