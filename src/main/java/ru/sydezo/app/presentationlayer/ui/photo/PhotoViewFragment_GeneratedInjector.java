/*
 * Declares the single method a component uses to inject a PhotoViewFragment.
 */
package ru.sydezo.app.presentationlayer.ui.photo;

public interface PhotoViewFragment_GeneratedInjector {
  void injectPhotoViewFragment(PhotoViewFragment photoViewFragment);
}
