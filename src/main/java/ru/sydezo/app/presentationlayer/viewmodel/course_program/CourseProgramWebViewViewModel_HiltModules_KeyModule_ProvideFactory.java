/*
 * Wraps CourseProgramWebViewViewModel's KeyModule flag in a Dagger Factory. get and provide
 * forward to KeyModule.provide and yield true.
 */
package ru.sydezo.app.presentationlayer.viewmodel.course_program;

import dagger.internal.Factory;

public final class CourseProgramWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CourseProgramWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourseProgramWebViewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built on first access to this holder, so there is one stateless factory per
   * class loader, created thread-safely by JVM initialization.
   */
  private static final class InstanceHolder {
    private static final CourseProgramWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseProgramWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
