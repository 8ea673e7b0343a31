/*
 * Fills the router field of an AuthorizationErrorFragment. injectMembers reads the Provider once
 * per call and hands the result to the static injectRouter. injectRouter assigns the field
 * directly, so the field must stay non-private and visible from this package for the assignment to
 * compile.
 */
package ru.sydezo.app.presentationlayer.ui.authorization;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizationErrorFragment_MembersInjector implements MembersInjector<AuthorizationErrorFragment> {
  private final Provider<Router> routerProvider;

  public AuthorizationErrorFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<AuthorizationErrorFragment> create(Provider<Router> routerProvider) {
    return new AuthorizationErrorFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(AuthorizationErrorFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Plain assignment with no checks, so a null router is stored as is and a later call overwrites
   * an earlier one.
   */
  public static void injectRouter(AuthorizationErrorFragment instance, Router router) {
    instance.router = router;
  }
}
