/*
 * Declares the single method that injects dependencies into a DynamicReportViewFragment instance.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics;

public interface DynamicReportViewFragment_GeneratedInjector {
  void injectDynamicReportViewFragment(DynamicReportViewFragment resolveFragment);
}
