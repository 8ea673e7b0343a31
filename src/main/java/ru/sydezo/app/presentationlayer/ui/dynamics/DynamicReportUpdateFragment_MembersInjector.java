/*
 * Sets the router field of a DynamicReportUpdateFragment. injectMembers resolves the stored Router
 * provider for each fragment and passes the result to the static injectRouter, which does the
 * assignment.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicReportUpdateFragment_MembersInjector implements MembersInjector<DynamicReportUpdateFragment> {
  private final Provider<Router> routerProvider;

  public DynamicReportUpdateFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<DynamicReportUpdateFragment> create(Provider<Router> routerProvider) {
    return new DynamicReportUpdateFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(DynamicReportUpdateFragment instance) {
    // One get() per injected fragment; sharing of the Router depends on the supplied provider.
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Cross-class field write, so DynamicReportUpdateFragment.router cannot be private.
   */
  public static void injectRouter(DynamicReportUpdateFragment instance, Router router) {
    instance.router = router;
  }
}
