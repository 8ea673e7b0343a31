/*
 * Serves the result of NavigatorViewModel_HiltModules.KeyModule.provide as a Factory<Boolean>
 * singleton.
 */
package ru.sydezo.app.presentationlayer.viewmodel.navigator;

import dagger.internal.Factory;

public final class NavigatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the holder's instance; the holder class loads only on the first call here, so the
   * object is created once and shared after that.
   */
  public static NavigatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NavigatorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NavigatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NavigatorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
