/*
 * Exposes the constant from KeyModule as a Factory of Boolean, backed by one shared instance.
 */
package ru.sydezo.app.presentationlayer.viewmodel.courses_list;

import dagger.internal.Factory;

public final class CoursesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CoursesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoursesListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single instance is created on the first create call, exactly once, under the
   * JVM's class initialization lock.
   */
  private static final class InstanceHolder {
    private static final CoursesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoursesListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
