/*
 * Declares the single method that injects dependencies into a DynamicReportUpdateFragment
 * instance.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics;

public interface DynamicReportUpdateFragment_GeneratedInjector {
  void injectDynamicReportUpdateFragment(DynamicReportUpdateFragment resolveFragment);
}
