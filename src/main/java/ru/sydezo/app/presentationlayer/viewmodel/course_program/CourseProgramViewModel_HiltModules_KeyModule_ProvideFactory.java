/*
 * Exposes CourseProgramViewModel's KeyModule flag as a Dagger Factory. get and provide both return
 * the value of KeyModule.provide, which is true.
 */
package ru.sydezo.app.presentationlayer.viewmodel.course_program;

import dagger.internal.Factory;

public final class CourseProgramViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CourseProgramViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourseProgramViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The lazy holder creates the one shared instance on first use, and JVM class initialization
   * keeps that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final CourseProgramViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseProgramViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
