/*
 * Supplies the result of KeyModule.provide as a Factory<Boolean>, shared through one lazily
 * created instance.
 */
package ru.sydezo.app.presentationlayer.viewmodel.dynamics;

import dagger.internal.Factory;

public final class DynamicViewTabsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DynamicViewTabsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DynamicViewTabsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class is initialized on the first create() call, and JVM class initialization
   * publishes that single instance to all threads without locking.
   */
  private static final class InstanceHolder {
    private static final DynamicViewTabsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DynamicViewTabsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
