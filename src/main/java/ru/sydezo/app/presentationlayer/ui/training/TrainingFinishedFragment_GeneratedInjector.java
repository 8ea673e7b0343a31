/*
 * Declares one method through which a TrainingFinishedFragment receives its member injection.
 */
package ru.sydezo.app.presentationlayer.ui.training;

public interface TrainingFinishedFragment_GeneratedInjector {
  void injectTrainingFinishedFragment(TrainingFinishedFragment trainingFinishedFragment);
}
