/*
 * Exposes KeyModule.provide as a Factory<Boolean> whose single instance comes from a lazily
 * initialized holder class, so every create() call returns the same object.
 */
package ru.sydezo.app.presentationlayer.viewmodel.dynamics;

import dagger.internal.Factory;

public final class DynamicsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the primitive true into a Boolean here.
    return provide();
  }

  public static DynamicsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DynamicsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DynamicsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DynamicsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
