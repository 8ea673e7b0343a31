/*
 * Declares the single method a component uses to inject a NotificationFragment.
 */
package ru.sydezo.app.presentationlayer.ui.notification;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
