/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean and shares a single instance.
 */
package ru.sydezo.app.presentationlayer.ui.course;

import dagger.internal.Factory;

public final class CourseFormCompleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CourseFormCompleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised only on the first create(), so the shared instance is built
    // lazily and thread-safely by class initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourseFormCompleteViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CourseFormCompleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseFormCompleteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
