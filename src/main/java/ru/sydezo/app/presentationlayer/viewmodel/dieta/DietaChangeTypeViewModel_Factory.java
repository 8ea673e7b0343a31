/*
 * Builds a DietaChangeTypeViewModel from a Router, a DietaChangeTypeInteractor, an AppEventBus and
 * a StringProvider, each held as a Provider. create wraps the providers into a factory, get pulls
 * one value from each, and newInstance hands them to the view model constructor in the same order.
 */
package ru.sydezo.app.presentationlayer.viewmodel.dieta;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.common.bus.AppEventBus;
import ru.sydezo.app.core.ui.util.base.StringProvider;
import ru.sydezo.app.domainlayer.interactor.dieta.DietaChangeTypeInteractor;

public final class DietaChangeTypeViewModel_Factory implements Factory<DietaChangeTypeViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<DietaChangeTypeInteractor> interactorProvider;

  private final Provider<AppEventBus> appEventBusProvider;

  private final Provider<StringProvider> stringProvider;

  public DietaChangeTypeViewModel_Factory(Provider<Router> routerProvider,
      Provider<DietaChangeTypeInteractor> interactorProvider,
      Provider<AppEventBus> appEventBusProvider, Provider<StringProvider> stringProvider) {
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public DietaChangeTypeViewModel get() {
    // Asks each of the four providers once per call and returns a new view model each time; a
    // failing provider aborts the call before construction.
    return newInstance(routerProvider.get(), interactorProvider.get(), appEventBusProvider.get(), stringProvider.get());
  }

  public static DietaChangeTypeViewModel_Factory create(Provider<Router> routerProvider,
      Provider<DietaChangeTypeInteractor> interactorProvider,
      Provider<AppEventBus> appEventBusProvider, Provider<StringProvider> stringProvider) {
    return new DietaChangeTypeViewModel_Factory(routerProvider, interactorProvider, appEventBusProvider, stringProvider);
  }

  /**
   * Builds the view model from values already in hand; its parameter order mirrors the view model
   * constructor.
   */
  public static DietaChangeTypeViewModel newInstance(Router router,
      DietaChangeTypeInteractor interactor, AppEventBus appEventBus,
      StringProvider stringProvider) {
    return new DietaChangeTypeViewModel(router, interactor, appEventBus, stringProvider);
  }
}
