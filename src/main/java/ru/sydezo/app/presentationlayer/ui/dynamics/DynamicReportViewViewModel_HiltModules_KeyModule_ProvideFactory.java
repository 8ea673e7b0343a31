/*
 * Dagger factory for the KeyModule entry. Both get and the static provide delegate to
 * KeyModule.provide, and create returns one shared instance.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics;

import dagger.internal.Factory;

public final class DynamicReportViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DynamicReportViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DynamicReportViewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE lazily and only once, on the first call to create, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final DynamicReportViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DynamicReportViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
