/*
 * Declares one method through which a TrainingTimerView receives its member injection.
 */
package ru.sydezo.app.presentationlayer.ui.widget;

public interface TrainingTimerView_GeneratedInjector {
  void injectTrainingTimerView(TrainingTimerView trainingTimerView);
}
