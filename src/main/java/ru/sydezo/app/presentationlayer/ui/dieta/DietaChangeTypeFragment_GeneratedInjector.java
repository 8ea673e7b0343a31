/*
 * Declares the single method that injects dependencies into a DietaChangeTypeFragment instance.
 */
package ru.sydezo.app.presentationlayer.ui.dieta;

public interface DietaChangeTypeFragment_GeneratedInjector {
  void injectDietaChangeTypeFragment(DietaChangeTypeFragment resolveFragment);
}
