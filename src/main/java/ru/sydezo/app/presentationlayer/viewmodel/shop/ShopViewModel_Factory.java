/*
 * Supplies ShopViewModel instances to Dagger from providers of a router, a ShopInteractor and
 * ImagesUtils. get reads each provider once per call and forwards the values to newInstance, which
 * invokes the constructor. create builds the factory from the same three providers.
 */
package ru.sydezo.app.presentationlayer.viewmodel.shop;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.domainlayer.interactor.shop.ShopInteractor;
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils;

public final class ShopViewModel_Factory implements Factory<ShopViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<ShopInteractor> interactorProvider;

  private final Provider<ImagesUtils> imagesUtilsProvider;

  public ShopViewModel_Factory(Provider<Router> routerProvider,
      Provider<ShopInteractor> interactorProvider, Provider<ImagesUtils> imagesUtilsProvider) {
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.imagesUtilsProvider = imagesUtilsProvider;
  }

  @Override
  public ShopViewModel get() {
    // Returns a fresh view model each time. Whether the three dependencies are shared is decided
    // by the providers' bindings.
    return newInstance(routerProvider.get(), interactorProvider.get(), imagesUtilsProvider.get());
  }

  public static ShopViewModel_Factory create(Provider<Router> routerProvider,
      Provider<ShopInteractor> interactorProvider, Provider<ImagesUtils> imagesUtilsProvider) {
    return new ShopViewModel_Factory(routerProvider, interactorProvider, imagesUtilsProvider);
  }

  public static ShopViewModel newInstance(Router router, ShopInteractor interactor,
      ImagesUtils imagesUtils) {
    return new ShopViewModel(router, interactor, imagesUtils);
  }
}
