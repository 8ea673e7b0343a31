/*
 * Creates ShopBuyViewModel instances for Dagger from four providers held by the factory. get reads
 * one value from each provider per call and passes them to newInstance, which calls the
 * constructor directly. create is the static way to build the factory itself.
 */
package ru.sydezo.app.presentationlayer.viewmodel.shop;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.common.bus.AppEventBus;
import ru.sydezo.app.core.ui.util.base.ResourcesManager;
import ru.sydezo.app.domainlayer.interactor.shop.ShopBuyInteractor;

public final class ShopBuyViewModel_Factory implements Factory<ShopBuyViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<ShopBuyInteractor> shopBuyInteractorProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  private final Provider<AppEventBus> appEventBusProvider;

  public ShopBuyViewModel_Factory(Provider<Router> routerProvider,
      Provider<ShopBuyInteractor> shopBuyInteractorProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<AppEventBus> appEventBusProvider) {
    this.routerProvider = routerProvider;
    this.shopBuyInteractorProvider = shopBuyInteractorProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.appEventBusProvider = appEventBusProvider;
  }

  @Override
  public ShopBuyViewModel get() {
    // A new view model is built on every call. The providers' own bindings decide whether the
    // router, interactor, resources manager and event bus are shared.
    return newInstance(routerProvider.get(), shopBuyInteractorProvider.get(), resourcesManagerProvider.get(), appEventBusProvider.get());
  }

  public static ShopBuyViewModel_Factory create(Provider<Router> routerProvider,
      Provider<ShopBuyInteractor> shopBuyInteractorProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<AppEventBus> appEventBusProvider) {
    return new ShopBuyViewModel_Factory(routerProvider, shopBuyInteractorProvider, resourcesManagerProvider, appEventBusProvider);
  }

  /**
   * Parameters follow the ShopBuyViewModel constructor order, and get passes the provider values
   * in that same order.
   */
  public static ShopBuyViewModel newInstance(Router router,
      ShopBuyInteractor shopBuyInteractor, ResourcesManager resourcesManager,
      AppEventBus appEventBus) {
    return new ShopBuyViewModel(router, shopBuyInteractor, resourcesManager, appEventBus);
  }
}
