/*
 * Exposes the constant from KeyModule as a single shared Factory of Boolean.
 */
package ru.sydezo.app.presentationlayer.viewmodel.dieta;

import dagger.internal.Factory;

public final class DietaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DietaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DietaViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Created lazily on the first create call, once, under class initialization.
   */
  private static final class InstanceHolder {
    private static final DietaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DietaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
