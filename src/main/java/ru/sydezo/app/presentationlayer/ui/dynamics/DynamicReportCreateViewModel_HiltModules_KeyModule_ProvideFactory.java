/*
 * Supplies the Boolean from KeyModule.provide through a stateless factory shared as one lazily
 * created instance.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics;

import dagger.internal.Factory;

public final class DynamicReportCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide into a Boolean on each call.
    return provide();
  }

  public static DynamicReportCreateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance every time; the holder class is initialised on first access, so
    // creation is lazy and thread-safe by JVM class initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DynamicReportCreateViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built only when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final DynamicReportCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DynamicReportCreateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
