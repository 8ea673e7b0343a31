/*
 * Hilt entry point that injects fields into a MainFragment.
 */
package ru.sydezo.app.presentationlayer.ui.main;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
