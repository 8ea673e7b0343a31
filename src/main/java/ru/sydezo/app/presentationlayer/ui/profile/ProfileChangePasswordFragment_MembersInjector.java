/*
 * Sets the router field of an existing ProfileChangePasswordFragment, taking a fresh value from
 * the stored provider each time injectMembers runs and writing it through injectRouter.
 */
package ru.sydezo.app.presentationlayer.ui.profile;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileChangePasswordFragment_MembersInjector implements MembersInjector<ProfileChangePasswordFragment> {
  private final Provider<Router> routerProvider;

  public ProfileChangePasswordFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ProfileChangePasswordFragment> create(
      Provider<Router> routerProvider) {
    return new ProfileChangePasswordFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(ProfileChangePasswordFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Direct assignment requires the fragment's router field to stay non-private and in this
   * package; callers can also use it to set the field without a provider.
   */
  public static void injectRouter(ProfileChangePasswordFragment instance, Router router) {
    instance.router = router;
  }
}
