/*
 * Injects a Router into the router field of a ChatsFragment. injectMembers resolves the provider
 * on each call and hands the value to the static injectRouter, which assigns the field directly.
 * The field must therefore be visible from this package.
 */
package ru.sydezo.app.presentationlayer.ui.chats;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatsFragment_MembersInjector implements MembersInjector<ChatsFragment> {
  private final Provider<Router> routerProvider;

  public ChatsFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ChatsFragment> create(Provider<Router> routerProvider) {
    return new ChatsFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(ChatsFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(ChatsFragment instance, Router router) {
    // Plain assignment, so a null router is stored as is and a repeat call replaces the earlier
    // value.
    instance.router = router;
  }
}
