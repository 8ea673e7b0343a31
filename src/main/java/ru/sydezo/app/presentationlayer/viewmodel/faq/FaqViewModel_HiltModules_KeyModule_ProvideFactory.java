/*
 * Wraps FaqViewModel_HiltModules.KeyModule.provide as a Factory<Boolean>; create() hands out one
 * shared instance held by InstanceHolder, built when create() first runs.
 */
package ru.sydezo.app.presentationlayer.viewmodel.faq;

import dagger.internal.Factory;

public final class FaqViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FaqViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so the value is available without any factory instance; it returns true every time.
   */
  public static boolean provide() {
    return FaqViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FaqViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FaqViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
