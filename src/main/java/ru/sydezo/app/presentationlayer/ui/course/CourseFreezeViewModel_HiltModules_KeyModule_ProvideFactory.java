/*
 * Exposes CourseFreezeViewModel's KeyModule.provide() as a Dagger Factory of Boolean and shares a
 * single instance.
 */
package ru.sydezo.app.presentationlayer.ui.course;

import dagger.internal.Factory;

public final class CourseFreezeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CourseFreezeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised only on the first create(), so the shared instance is created
    // lazily and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourseFreezeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CourseFreezeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseFreezeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
