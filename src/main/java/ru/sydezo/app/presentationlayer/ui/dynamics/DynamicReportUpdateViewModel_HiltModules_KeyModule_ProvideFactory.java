/*
 * Supplies KeyModule's constant Boolean through one shared, lazily created, stateless factory
 * instance.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics;

import dagger.internal.Factory;

public final class DynamicReportUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide into a Boolean on each call.
    return provide();
  }

  public static DynamicReportUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the single holder instance rather than allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DynamicReportUpdateViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when create() first loads this holder class, which the JVM does once and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final DynamicReportUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DynamicReportUpdateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
