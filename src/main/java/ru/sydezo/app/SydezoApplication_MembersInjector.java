/*
 * Sets the pushNotifications field of a SydezoApplication: create wraps a PushNotifications
 * provider, and injectMembers asks it for a value and passes that to the static setter. The setter
 * can also be called on its own with a ready value.
 */
package ru.sydezo.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sydezo.app.presentationlayer.util.PushNotifications;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SydezoApplication_MembersInjector implements MembersInjector<SydezoApplication> {
  private final Provider<PushNotifications> pushNotificationsProvider;

  public SydezoApplication_MembersInjector(Provider<PushNotifications> pushNotificationsProvider) {
    this.pushNotificationsProvider = pushNotificationsProvider;
  }

  public static MembersInjector<SydezoApplication> create(
      Provider<PushNotifications> pushNotificationsProvider) {
    return new SydezoApplication_MembersInjector(pushNotificationsProvider);
  }

  @Override
  public void injectMembers(SydezoApplication instance) {
    // The provider is asked on each injection, so its scoping decides whether applications share
    // one PushNotifications.
    injectPushNotifications(instance, pushNotificationsProvider.get());
  }

  public static void injectPushNotifications(SydezoApplication instance,
      PushNotifications pushNotifications) {
    // Assigning the field directly requires pushNotifications to be visible from this package, so
    // it cannot be private.
    instance.pushNotifications = pushNotifications;
  }
}
