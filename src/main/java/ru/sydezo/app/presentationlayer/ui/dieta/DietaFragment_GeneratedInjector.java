/*
 * Declares the single method that injects dependencies into a DietaFragment instance.
 */
package ru.sydezo.app.presentationlayer.ui.dieta;

public interface DietaFragment_GeneratedInjector {
  void injectDietaFragment(DietaFragment resolveDietaFragment);
}
