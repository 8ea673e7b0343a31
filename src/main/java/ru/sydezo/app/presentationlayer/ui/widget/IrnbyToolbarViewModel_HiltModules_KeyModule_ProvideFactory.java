/*
 * Supplies the constant from KeyModule.provide as a boxed Boolean. create returns one shared
 * instance held in a nested holder class, which the JVM initializes on first use, so no factory
 * object is made per call.
 */
package ru.sydezo.app.presentationlayer.ui.widget;

import dagger.internal.Factory;

public final class IrnbyToolbarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IrnbyToolbarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IrnbyToolbarViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final IrnbyToolbarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IrnbyToolbarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
