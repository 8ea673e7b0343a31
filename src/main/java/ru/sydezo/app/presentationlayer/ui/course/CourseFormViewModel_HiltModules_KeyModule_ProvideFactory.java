/*
 * Exposes CourseFormViewModel's KeyModule.provide() as a Dagger Factory of Boolean and shares a
 * single instance.
 */
package ru.sydezo.app.presentationlayer.ui.course;

import dagger.internal.Factory;

public final class CourseFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CourseFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on the first create(), which makes building the singleton
    // lazy and thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourseFormViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CourseFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
