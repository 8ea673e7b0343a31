/*
 * Injects a Router into the router field of a ChatDialogFragment. injectMembers resolves the
 * provider on each call and passes the result to the static injectRouter, which writes the field
 * directly, so the field must be visible from this package.
 */
package ru.sydezo.app.presentationlayer.ui.chats;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatDialogFragment_MembersInjector implements MembersInjector<ChatDialogFragment> {
  private final Provider<Router> routerProvider;

  public ChatDialogFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ChatDialogFragment> create(Provider<Router> routerProvider) {
    return new ChatDialogFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(ChatDialogFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(ChatDialogFragment instance, Router router) {
    // Unchecked assignment, so a null router ends up in the field unchanged.
    instance.router = router;
  }
}
