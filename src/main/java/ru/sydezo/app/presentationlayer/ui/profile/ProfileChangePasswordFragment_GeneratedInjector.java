/*
 * Declares the single method a component uses to inject a ProfileChangePasswordFragment.
 */
package ru.sydezo.app.presentationlayer.ui.profile;

public interface ProfileChangePasswordFragment_GeneratedInjector {
  void injectProfileChangePasswordFragment(
      ProfileChangePasswordFragment profileChangePasswordFragment);
}
