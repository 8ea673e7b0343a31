/*
 * Declares one method through which a TrainingStartFragment receives its member injection.
 */
package ru.sydezo.app.presentationlayer.ui.training;

public interface TrainingStartFragment_GeneratedInjector {
  void injectTrainingStartFragment(TrainingStartFragment trainingStartFragment);
}
