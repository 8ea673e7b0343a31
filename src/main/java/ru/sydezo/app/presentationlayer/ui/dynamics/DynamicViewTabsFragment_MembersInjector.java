/*
 * Dagger members injector that fills the router field of DynamicViewTabsFragment. On each
 * injectMembers call it asks the Router provider for a value.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicViewTabsFragment_MembersInjector implements MembersInjector<DynamicViewTabsFragment> {
  private final Provider<Router> routerProvider;

  public DynamicViewTabsFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<DynamicViewTabsFragment> create(Provider<Router> routerProvider) {
    return new DynamicViewTabsFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(DynamicViewTabsFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Writing the field from this class means router cannot be private, and this class has to stay
   * in the fragment's package.
   */
  public static void injectRouter(DynamicViewTabsFragment instance, Router router) {
    instance.router = router;
  }
}
