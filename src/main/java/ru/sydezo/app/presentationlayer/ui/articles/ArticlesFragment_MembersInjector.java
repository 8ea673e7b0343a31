/*
 * Sets the Router field of an ArticlesFragment. The constructor or create stores the provider.
 * injectMembers calls get once per injection and passes the result to injectRouter, which writes
 * the field directly and can also be used on its own.
 */
package ru.sydezo.app.presentationlayer.ui.articles;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticlesFragment_MembersInjector implements MembersInjector<ArticlesFragment> {
  private final Provider<Router> routerProvider;

  public ArticlesFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ArticlesFragment> create(Provider<Router> routerProvider) {
    return new ArticlesFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(ArticlesFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(ArticlesFragment instance, Router router) {
    instance.router = router;
  }
}
