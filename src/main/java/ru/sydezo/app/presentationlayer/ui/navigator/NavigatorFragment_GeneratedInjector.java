/*
 * Declares the single method a component uses to inject a NavigatorFragment.
 */
package ru.sydezo.app.presentationlayer.ui.navigator;

public interface NavigatorFragment_GeneratedInjector {
  void injectNavigatorFragment(NavigatorFragment navigatorFragment);
}
