/*
 * Declares one method through which a TrainingReportFragment receives its member injection.
 */
package ru.sydezo.app.presentationlayer.ui.training;

public interface TrainingReportFragment_GeneratedInjector {
  void injectTrainingReportFragment(TrainingReportFragment trainingReportFragment);
}
