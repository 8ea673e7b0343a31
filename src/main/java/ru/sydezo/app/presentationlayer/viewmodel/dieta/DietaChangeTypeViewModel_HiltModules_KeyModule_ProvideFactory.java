/*
 * Exposes the constant from KeyModule as a shared Factory of Boolean; get boxes the same true on
 * every call.
 */
package ru.sydezo.app.presentationlayer.viewmodel.dieta;

import dagger.internal.Factory;

public final class DietaChangeTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DietaChangeTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DietaChangeTypeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single instance is created lazily on the first create call, once, under the JVM's class
   * initialization lock.
   */
  private static final class InstanceHolder {
    private static final DietaChangeTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DietaChangeTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
