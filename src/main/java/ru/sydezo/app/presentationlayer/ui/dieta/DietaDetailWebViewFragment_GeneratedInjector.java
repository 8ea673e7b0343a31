/*
 * Declares the single method that injects dependencies into a DietaDetailWebViewFragment instance.
 */
package ru.sydezo.app.presentationlayer.ui.dieta;

public interface DietaDetailWebViewFragment_GeneratedInjector {
  void injectDietaDetailWebViewFragment(DietaDetailWebViewFragment resolveDetailWebViewFragment);
}
