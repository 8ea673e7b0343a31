package ru.sydezo.app.presentationlayer.ui.base;

/**
 * Declares the one method through which a Hilt component injects the fields of a
 * TabContainerFragment.
 */
public interface TabContainerFragment_GeneratedInjector {
  void injectTabContainerFragment(TabContainerFragment tabContainerFragment);
}
