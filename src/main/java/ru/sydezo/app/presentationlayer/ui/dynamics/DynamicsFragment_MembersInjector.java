/*
 * Dagger members injector that sets the router field of DynamicsFragment. Each injectMembers call
 * reads the Router from its provider.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicsFragment_MembersInjector implements MembersInjector<DynamicsFragment> {
  private final Provider<Router> routerProvider;

  public DynamicsFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<DynamicsFragment> create(Provider<Router> routerProvider) {
    return new DynamicsFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(DynamicsFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Static, so callers can set the field without an injector instance. The field must stay visible
   * to this package.
   */
  public static void injectRouter(DynamicsFragment instance, Router router) {
    instance.router = router;
  }
}
