/*
 * Injects a Router into the router field of a WebViewViewerFragment. injectMembers reads the
 * provider once per call and delegates to the static injectRouter, which assigns the field
 * directly. This requires the field to be non-private and visible from this package.
 */
package ru.sydezo.app.presentationlayer.ui.base;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewViewerFragment_MembersInjector implements MembersInjector<WebViewViewerFragment> {
  private final Provider<Router> routerProvider;

  public WebViewViewerFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<WebViewViewerFragment> create(Provider<Router> routerProvider) {
    return new WebViewViewerFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(WebViewViewerFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(WebViewViewerFragment instance, Router router) {
    // Overwrites any earlier value and stores null without complaint.
    instance.router = router;
  }
}
