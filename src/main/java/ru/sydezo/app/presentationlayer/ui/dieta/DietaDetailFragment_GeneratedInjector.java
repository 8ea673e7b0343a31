/*
 * Declares the single method that injects dependencies into a DietaDetailFragment instance.
 */
package ru.sydezo.app.presentationlayer.ui.dieta;

public interface DietaDetailFragment_GeneratedInjector {
  void injectDietaDetailFragment(DietaDetailFragment resolveDietaDetailFragment);
}
