/*
 * Exposes a FirebaseAnalyticsTracker to the dependency graph by calling
 * AnalyticsModule.provideFirebaseAnalyticsTracker with an Android Context. get() resolves the
 * Context, and the static method forwards it to the module singleton and rejects a null return.
 */
package ru.sydezo.app.presentationlayer.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.sydezo.app.firebase_analytics_tracker.FirebaseAnalyticsTracker;

public final class AnalyticsModule_ProvideFirebaseAnalyticsTrackerFactory implements Factory<FirebaseAnalyticsTracker> {
  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideFirebaseAnalyticsTrackerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsTracker get() {
    return provideFirebaseAnalyticsTracker(contextProvider.get());
  }

  public static AnalyticsModule_ProvideFirebaseAnalyticsTrackerFactory create(
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideFirebaseAnalyticsTrackerFactory(contextProvider);
  }

  /**
   * Returns the type that AnalyticsModule_ProvideAppAnalyticsFactory takes as input; a null result
   * throws here, before that factory gets it.
   */
  public static FirebaseAnalyticsTracker provideFirebaseAnalyticsTracker(Context context) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideFirebaseAnalyticsTracker(context));
  }
}
