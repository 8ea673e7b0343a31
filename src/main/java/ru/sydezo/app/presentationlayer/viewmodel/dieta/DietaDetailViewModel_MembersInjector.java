/*
 * Writes the date and image helpers into the fields of an already constructed
 * DietaDetailViewModel. injectMembers pulls one value from each stored provider, while the two
 * static methods assign a given value directly and are what the view model factory calls.
 */
package ru.sydezo.app.presentationlayer.viewmodel.dieta;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sydezo.app.core.ui.util.base.DatesUtil;
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils;

public final class DietaDetailViewModel_MembersInjector implements MembersInjector<DietaDetailViewModel> {
  private final Provider<DatesUtil> datesUtilProvider;

  private final Provider<ImagesUtils> imagesUtilsProvider;

  public DietaDetailViewModel_MembersInjector(Provider<DatesUtil> datesUtilProvider,
      Provider<ImagesUtils> imagesUtilsProvider) {
    this.datesUtilProvider = datesUtilProvider;
    this.imagesUtilsProvider = imagesUtilsProvider;
  }

  public static MembersInjector<DietaDetailViewModel> create(
      Provider<DatesUtil> datesUtilProvider, Provider<ImagesUtils> imagesUtilsProvider) {
    return new DietaDetailViewModel_MembersInjector(datesUtilProvider, imagesUtilsProvider);
  }

  @Override
  public void injectMembers(DietaDetailViewModel instance) {
    injectDatesUtil(instance, datesUtilProvider.get());
    injectImagesUtils(instance, imagesUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay non-private and visible from this package;
   * a null argument is stored as is.
   */
  public static void injectDatesUtil(DietaDetailViewModel instance, DatesUtil datesUtil) {
    instance.datesUtil = datesUtil;
  }

  public static void injectImagesUtils(DietaDetailViewModel instance, ImagesUtils imagesUtils) {
    instance.imagesUtils = imagesUtils;
  }
}
