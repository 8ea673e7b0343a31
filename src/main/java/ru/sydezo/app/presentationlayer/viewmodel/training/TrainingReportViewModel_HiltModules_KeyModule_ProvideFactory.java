/*
 * Presents TrainingReportViewModel_HiltModules.KeyModule.provide as a Dagger Factory of Boolean
 * with a single shared instance.
 */
package ru.sydezo.app.presentationlayer.viewmodel.training;

import dagger.internal.Factory;

public final class TrainingReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates on every call and autoboxes the primitive true to Boolean.
    return provide();
  }

  public static TrainingReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrainingReportViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized once, when create first reaches this holder.
   */
  private static final class InstanceHolder {
    private static final TrainingReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrainingReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
