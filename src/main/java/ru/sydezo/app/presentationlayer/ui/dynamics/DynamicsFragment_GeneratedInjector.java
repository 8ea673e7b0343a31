/*
 * Hilt entry point that injects fields into a DynamicsFragment.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics;

public interface DynamicsFragment_GeneratedInjector {
  void injectDynamicsFragment(DynamicsFragment dynamicsFragment);
}
