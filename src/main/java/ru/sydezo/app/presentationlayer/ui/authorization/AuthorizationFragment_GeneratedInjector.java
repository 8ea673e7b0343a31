package ru.sydezo.app.presentationlayer.ui.authorization;

/**
 * Declares the one method through which a Hilt component injects the fields of an
 * AuthorizationFragment.
 */
public interface AuthorizationFragment_GeneratedInjector {
  void injectAuthorizationFragment(AuthorizationFragment authorizationFragment);
}
