/*
 * Writes a Router obtained from the stored provider into a ShopFragment's router field when
 * injectMembers is called. create and the constructor only keep the provider, and the static
 * injectRouter sets the field from any given Router.
 */
package ru.sydezo.app.presentationlayer.ui.shop;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopFragment_MembersInjector implements MembersInjector<ShopFragment> {
  private final Provider<Router> routerProvider;

  public ShopFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ShopFragment> create(Provider<Router> routerProvider) {
    return new ShopFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(ShopFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(ShopFragment instance, Router router) {
    instance.router = router;
  }
}
