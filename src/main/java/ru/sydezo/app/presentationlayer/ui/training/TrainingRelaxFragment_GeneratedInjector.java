/*
 * Declares one method through which a TrainingRelaxFragment receives its member injection.
 */
package ru.sydezo.app.presentationlayer.ui.training;

public interface TrainingRelaxFragment_GeneratedInjector {
  void injectTrainingRelaxFragment(TrainingRelaxFragment trainingRelaxFragment);
}
