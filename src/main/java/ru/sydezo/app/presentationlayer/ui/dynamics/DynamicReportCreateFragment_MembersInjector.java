/*
 * Sets the router field of a DynamicReportCreateFragment. injectMembers resolves the stored Router
 * provider for each fragment and passes the result to the static injectRouter, which does the
 * assignment.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicReportCreateFragment_MembersInjector implements MembersInjector<DynamicReportCreateFragment> {
  private final Provider<Router> routerProvider;

  public DynamicReportCreateFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<DynamicReportCreateFragment> create(
      Provider<Router> routerProvider) {
    return new DynamicReportCreateFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(DynamicReportCreateFragment instance) {
    // One get() per injected fragment; sharing of the Router depends on the provider supplied at
    // construction.
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Cross-class field write, so DynamicReportCreateFragment.router cannot be private.
   */
  public static void injectRouter(DynamicReportCreateFragment instance, Router router) {
    instance.router = router;
  }
}
