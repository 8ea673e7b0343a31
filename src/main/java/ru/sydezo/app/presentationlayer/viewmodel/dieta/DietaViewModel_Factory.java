/*
 * Builds a DietaViewModel from six dependencies held as Providers: a Router, a DietaInteractor, a
 * TutorialInteractor, a StringProvider, an ImagesUtils and an AppAnalytics. create wraps the
 * providers, get resolves each one once, and newInstance passes the values to the view model
 * constructor in order. Nothing beyond the provider references is kept between calls.
 */
package ru.sydezo.app.presentationlayer.viewmodel.dieta;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.app_analytics.AppAnalytics;
import ru.sydezo.app.core.ui.util.base.StringProvider;
import ru.sydezo.app.domainlayer.interactor.dieta.DietaInteractor;
import ru.sydezo.app.domainlayer.interactor.tutorial.TutorialInteractor;
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils;

public final class DietaViewModel_Factory implements Factory<DietaViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<DietaInteractor> interactorProvider;

  private final Provider<TutorialInteractor> tutorialInteractorProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ImagesUtils> imagesUtilsProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  /**
   * Stores the providers without calling any, so a failing dependency only surfaces when get is
   * called.
   */
  public DietaViewModel_Factory(Provider<Router> routerProvider,
      Provider<DietaInteractor> interactorProvider,
      Provider<TutorialInteractor> tutorialInteractorProvider,
      Provider<StringProvider> stringProvider, Provider<ImagesUtils> imagesUtilsProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.tutorialInteractorProvider = tutorialInteractorProvider;
    this.stringProvider = stringProvider;
    this.imagesUtilsProvider = imagesUtilsProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public DietaViewModel get() {
    // Every get call produces a new view model and makes one request to each of the six providers;
    // whether view models share instances is decided by the providers' scopes.
    return newInstance(routerProvider.get(), interactorProvider.get(), tutorialInteractorProvider.get(), stringProvider.get(), imagesUtilsProvider.get(), appAnalyticsProvider.get());
  }

  public static DietaViewModel_Factory create(Provider<Router> routerProvider,
      Provider<DietaInteractor> interactorProvider,
      Provider<TutorialInteractor> tutorialInteractorProvider,
      Provider<StringProvider> stringProvider, Provider<ImagesUtils> imagesUtilsProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new DietaViewModel_Factory(routerProvider, interactorProvider, tutorialInteractorProvider, stringProvider, imagesUtilsProvider, appAnalyticsProvider);
  }

  /**
   * The parameter order matches the view model constructor; changing the constructor means
   * updating this list, get and create together.
   */
  public static DietaViewModel newInstance(Router router, DietaInteractor interactor,
      TutorialInteractor tutorialInteractor, StringProvider stringProvider,
      ImagesUtils imagesUtils, AppAnalytics appAnalytics) {
    return new DietaViewModel(router, interactor, tutorialInteractor, stringProvider, imagesUtils, appAnalytics);
  }
}
