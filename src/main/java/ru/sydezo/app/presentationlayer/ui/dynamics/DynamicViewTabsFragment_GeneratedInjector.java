/*
 * Hilt entry point that injects fields into a DynamicViewTabsFragment.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics;

public interface DynamicViewTabsFragment_GeneratedInjector {
  void injectDynamicViewTabsFragment(DynamicViewTabsFragment dynamicViewTabsFragment);
}
