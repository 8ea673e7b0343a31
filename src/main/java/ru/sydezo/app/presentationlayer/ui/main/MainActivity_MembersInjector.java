/*
 * Dagger members injector for MainActivity. It sets the imageUtils and navigatorHolder fields from
 * their providers each time injectMembers runs.
 */
package ru.sydezo.app.presentationlayer.ui.main;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sydezo.app.presentationlayer.util.image.ImagesUtils;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ImagesUtils> imageUtilsProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public MainActivity_MembersInjector(Provider<ImagesUtils> imageUtilsProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<ImagesUtils> imageUtilsProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    return new MainActivity_MembersInjector(imageUtilsProvider, navigatorHolderProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // imageUtils is set before navigatorHolder. Both providers are read on every call, so
    // injecting again replaces both fields.
    injectImageUtils(instance, imageUtilsProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  /**
   * Static setter that callers can use without an injector instance. The field must be visible to
   * this package.
   */
  public static void injectImageUtils(MainActivity instance, ImagesUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  /**
   * Static setter for the NavigatorHolder field. As with imageUtils, the field must not be
   * private.
   */
  public static void injectNavigatorHolder(MainActivity instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
