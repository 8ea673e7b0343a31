/*
 * Exposes a ReviewManager to the dependency graph, built by ContextModule.provideReviewManager
 * from four inputs: an Android Context, a RateAppRepository, a StorageRepository and AppAnalytics.
 * get() resolves each input from its own provider and passes them to the static
 * provideReviewManager. That method calls the module singleton and rejects a null result.
 * AppAnalytics is the type produced by AnalyticsModule_ProvideAppAnalyticsFactory, which in turn
 * needs a FirebaseAnalyticsTracker.
 */
package ru.sydezo.app.presentationlayer.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.sydezo.app.app_analytics.AppAnalytics;
import ru.sydezo.app.core.domain.repository.RateAppRepository;
import ru.sydezo.app.core.domain.repository.StorageRepository;
import ru.sydezo.app.presentationlayer.review.ReviewManager;

public final class ContextModule_ProvideReviewManagerFactory implements Factory<ReviewManager> {
  private final Provider<Context> contextProvider;

  private final Provider<RateAppRepository> rateAppRepositoryProvider;

  private final Provider<StorageRepository> storageRepositoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public ContextModule_ProvideReviewManagerFactory(Provider<Context> contextProvider,
      Provider<RateAppRepository> rateAppRepositoryProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.rateAppRepositoryProvider = rateAppRepositoryProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public ReviewManager get() {
    // All four providers are queried on every call, in the order the module method declares its
    // parameters. An exception from any of them stops the build before the module runs.
    return provideReviewManager(contextProvider.get(), rateAppRepositoryProvider.get(), storageRepositoryProvider.get(), appAnalyticsProvider.get());
  }

  public static ContextModule_ProvideReviewManagerFactory create(
      Provider<Context> contextProvider,
      Provider<RateAppRepository> rateAppRepositoryProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new ContextModule_ProvideReviewManagerFactory(contextProvider, rateAppRepositoryProvider, storageRepositoryProvider, appAnalyticsProvider);
  }

  public static ReviewManager provideReviewManager(Context context,
      RateAppRepository rateAppRepository, StorageRepository storageRepository,
      AppAnalytics appAnalytics) {
    return Preconditions.checkNotNullFromProvides(ContextModule.INSTANCE.provideReviewManager(context, rateAppRepository, storageRepository, appAnalytics));
  }
}
