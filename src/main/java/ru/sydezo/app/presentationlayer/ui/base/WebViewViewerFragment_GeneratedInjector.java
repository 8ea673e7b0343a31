package ru.sydezo.app.presentationlayer.ui.base;

/**
 * Declares the one method through which a Hilt component injects the fields of a
 * WebViewViewerFragment.
 */
public interface WebViewViewerFragment_GeneratedInjector {
  void injectWebViewViewerFragment(WebViewViewerFragment webViewViewerFragment);
}
