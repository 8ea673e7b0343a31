/*
 * Fills the imagesUtils field of a CourseFormFragment from a stored provider. injectMembers
 * resolves the provider on each call and delegates to the static setter. The setter writes the
 * field directly, so that field must stay non-private and reachable from this package.
 */
package ru.sydezo.app.presentationlayer.ui.course;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sydezo.app.presentationlayer.util.image.ImagesUtils;

public final class CourseFormFragment_MembersInjector implements MembersInjector<CourseFormFragment> {
  private final Provider<ImagesUtils> imagesUtilsProvider;

  public CourseFormFragment_MembersInjector(Provider<ImagesUtils> imagesUtilsProvider) {
    this.imagesUtilsProvider = imagesUtilsProvider;
  }

  public static MembersInjector<CourseFormFragment> create(
      Provider<ImagesUtils> imagesUtilsProvider) {
    return new CourseFormFragment_MembersInjector(imagesUtilsProvider);
  }

  @Override
  public void injectMembers(CourseFormFragment instance) {
    injectImagesUtils(instance, imagesUtilsProvider.get());
  }

  /**
   * Usable on its own when an ImagesUtils instance is already at hand.
   */
  public static void injectImagesUtils(CourseFormFragment instance, ImagesUtils imagesUtils) {
    instance.imagesUtils = imagesUtils;
  }
}
