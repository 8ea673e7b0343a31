/*
 * Declares one method through which a TrainingFragment receives its member injection.
 */
package ru.sydezo.app.presentationlayer.ui.training;

public interface TrainingFragment_GeneratedInjector {
  void injectTrainingFragment(TrainingFragment trainingFragment);
}
