/*
 * Exposes KeyModule's true flag as a Dagger Factory, with get and the static provide both
 * forwarding to KeyModule.provide.
 */
package ru.sydezo.app.presentationlayer.viewmodel.course_program;

import dagger.internal.Factory;

public final class CourseProgramChangePlaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CourseProgramChangePlaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourseProgramChangePlaceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first create call, and JVM class initialization makes
   * that single stateless instance shareable across threads.
   */
  private static final class InstanceHolder {
    private static final CourseProgramChangePlaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseProgramChangePlaceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
