/*
 * Hilt entry point that injects fields into a FaqFragment.
 */
package ru.sydezo.app.presentationlayer.ui.faq;

public interface FaqFragment_GeneratedInjector {
  void injectFaqFragment(FaqFragment faqFragment);
}
