/*
 * Sets the Router field of an ArticleDetailFragment. The provider is stored at construction.
 * injectMembers calls its get once per injection and passes the result to injectRouter, which
 * assigns the field directly and can also be called on its own.
 */
package ru.sydezo.app.presentationlayer.ui.articles;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailFragment_MembersInjector implements MembersInjector<ArticleDetailFragment> {
  private final Provider<Router> routerProvider;

  public ArticleDetailFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ArticleDetailFragment> create(Provider<Router> routerProvider) {
    return new ArticleDetailFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(ArticleDetailFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(ArticleDetailFragment instance, Router router) {
    instance.router = router;
  }
}
