/*
 * Sets the router field of an existing PhotoViewFragment; injectMembers takes a value from the
 * stored provider on every call and writes it through injectRouter.
 */
package ru.sydezo.app.presentationlayer.ui.photo;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoViewFragment_MembersInjector implements MembersInjector<PhotoViewFragment> {
  private final Provider<Router> routerProvider;

  public PhotoViewFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PhotoViewFragment> create(Provider<Router> routerProvider) {
    return new PhotoViewFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(PhotoViewFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay visible to this package.
   */
  public static void injectRouter(PhotoViewFragment instance, Router router) {
    instance.router = router;
  }
}
