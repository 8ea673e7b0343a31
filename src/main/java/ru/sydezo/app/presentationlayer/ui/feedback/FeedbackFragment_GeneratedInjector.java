/*
 * Hilt entry point that injects fields into a FeedbackFragment.
 */
package ru.sydezo.app.presentationlayer.ui.feedback;

public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
