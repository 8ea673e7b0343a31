/*
 * Dagger members injector that sets the router field of MainFragment. Each injectMembers call
 * reads the Router from its provider.
 */
package ru.sydezo.app.presentationlayer.ui.main;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<Router> routerProvider;

  public MainFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MainFragment> create(Provider<Router> routerProvider) {
    return new MainFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Static, so callers can set the field without an injector instance. The field must stay visible
   * to this package.
   */
  public static void injectRouter(MainFragment instance, Router router) {
    instance.router = router;
  }
}
