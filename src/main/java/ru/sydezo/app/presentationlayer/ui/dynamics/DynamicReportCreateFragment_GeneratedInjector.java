/*
 * Declares the single method that injects dependencies into a DynamicReportCreateFragment
 * instance.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics;

public interface DynamicReportCreateFragment_GeneratedInjector {
  void injectDynamicReportCreateFragment(DynamicReportCreateFragment resolveFragment);
}
