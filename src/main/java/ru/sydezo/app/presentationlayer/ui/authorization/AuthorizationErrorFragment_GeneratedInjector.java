package ru.sydezo.app.presentationlayer.ui.authorization;

/**
 * Declares the one method through which a Hilt component injects the fields of an
 * AuthorizationErrorFragment.
 */
public interface AuthorizationErrorFragment_GeneratedInjector {
  void injectAuthorizationErrorFragment(AuthorizationErrorFragment authorizationErrorFragment);
}
