/*
 * Exposes CourseSplashViewModel's KeyModule.provide() as a Dagger Factory of Boolean and shares a
 * single instance.
 */
package ru.sydezo.app.presentationlayer.ui.course;

import dagger.internal.Factory;

public final class CourseSplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CourseSplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on the first create(), making the shared instance lazy and
    // thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourseSplashViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CourseSplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseSplashViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
