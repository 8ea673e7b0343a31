/*
 * Declares the single method a component uses to inject a ProfileFragment.
 */
package ru.sydezo.app.presentationlayer.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
