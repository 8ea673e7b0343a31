/*
 * Dagger members injector that sets the router field of FeedbackFragment. Each injectMembers call
 * reads the Router from its provider.
 */
package ru.sydezo.app.presentationlayer.ui.feedback;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<Router> routerProvider;

  public FeedbackFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FeedbackFragment> create(Provider<Router> routerProvider) {
    return new FeedbackFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Static, so callers can set the field without an injector instance. The field must stay visible
   * to this package.
   */
  public static void injectRouter(FeedbackFragment instance, Router router) {
    instance.router = router;
  }
}
