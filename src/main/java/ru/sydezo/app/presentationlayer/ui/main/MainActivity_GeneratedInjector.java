/*
 * Hilt entry point that injects fields into a MainActivity.
 */
package ru.sydezo.app.presentationlayer.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
