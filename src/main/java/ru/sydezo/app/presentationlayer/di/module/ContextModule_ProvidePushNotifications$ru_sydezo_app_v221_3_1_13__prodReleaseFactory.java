/*
 * Exposes PushNotifications to the dependency graph by passing an Android Context to
 * ContextModule.providePushNotifications$ru_sydezo_app_v221_3_1_13__prodRelease. get() resolves
 * the Context on each call. The static method forwards it to the module singleton and throws
 * NullPointerException if the module returns null.
 */
package ru.sydezo.app.presentationlayer.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.sydezo.app.presentationlayer.util.PushNotifications;

public final class ContextModule_ProvidePushNotifications$ru_sydezo_app_v221_3_1_13__prodReleaseFactory implements Factory<PushNotifications> {
  private final Provider<Context> contextProvider;

  public ContextModule_ProvidePushNotifications$ru_sydezo_app_v221_3_1_13__prodReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushNotifications get() {
    return providePushNotifications$ru_sydezo_app_v221_3_1_13__prodRelease(contextProvider.get());
  }

  public static ContextModule_ProvidePushNotifications$ru_sydezo_app_v221_3_1_13__prodReleaseFactory create(
      Provider<Context> contextProvider) {
    return new ContextModule_ProvidePushNotifications$ru_sydezo_app_v221_3_1_13__prodReleaseFactory(contextProvider);
  }

  /**
   * The method name, suffix included, must match the ContextModule method it calls, so renaming
   * only one side breaks this call.
   */
  public static PushNotifications providePushNotifications$ru_sydezo_app_v221_3_1_13__prodRelease(
      Context context) {
    return Preconditions.checkNotNullFromProvides(ContextModule.INSTANCE.providePushNotifications$ru_sydezo_app_v221_3_1_13__prodRelease(context));
  }
}
