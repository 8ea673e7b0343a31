/*
 * Fills the router and imagesUtils fields of an existing ProfileFragment. injectMembers pulls one
 * value from each stored provider, router first, and passes each to its static inject method,
 * which assigns the field directly.
 */
package ru.sydezo.app.presentationlayer.ui.profile;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sydezo.app.presentationlayer.util.image.ImagesUtils;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<ImagesUtils> imagesUtilsProvider;

  public ProfileFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<ImagesUtils> imagesUtilsProvider) {
    this.routerProvider = routerProvider;
    this.imagesUtilsProvider = imagesUtilsProvider;
  }

  public static MembersInjector<ProfileFragment> create(Provider<Router> routerProvider,
      Provider<ImagesUtils> imagesUtilsProvider) {
    return new ProfileFragment_MembersInjector(routerProvider, imagesUtilsProvider);
  }

  /**
   * Runs on every call and replaces both fields; if the imagesUtils provider throws, the router
   * has already been replaced.
   */
  @Override
  public void injectMembers(ProfileFragment instance) {
    injectRouter(instance, routerProvider.get());
    injectImagesUtils(instance, imagesUtilsProvider.get());
  }

  public static void injectRouter(ProfileFragment instance, Router router) {
    instance.router = router;
  }

  /**
   * Like injectRouter, this needs the field to be non-private and reachable from this package.
   */
  public static void injectImagesUtils(ProfileFragment instance, ImagesUtils imagesUtils) {
    instance.imagesUtils = imagesUtils;
  }
}
