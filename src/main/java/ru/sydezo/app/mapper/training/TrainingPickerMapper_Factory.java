/*
 * Supplies TrainingPickerMapper instances from a StringProvider provider and an ImagesUtils
 * provider. get() resolves both and passes them to newInstance, which calls the constructor, so
 * each call returns a new mapper. The TrainingStartMapper factory below takes a
 * TrainingPickerMapper provider as one of its inputs.
 */
package ru.sydezo.app.mapper.training;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.ui.util.base.StringProvider;
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils;

public final class TrainingPickerMapper_Factory implements Factory<TrainingPickerMapper> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ImagesUtils> imagesUtilsProvider;

  public TrainingPickerMapper_Factory(Provider<StringProvider> stringProvider,
      Provider<ImagesUtils> imagesUtilsProvider) {
    this.stringProvider = stringProvider;
    this.imagesUtilsProvider = imagesUtilsProvider;
  }

  @Override
  public TrainingPickerMapper get() {
    // Arguments follow the constructor order: the string provider first, then the images utility.
    return newInstance(stringProvider.get(), imagesUtilsProvider.get());
  }

  public static TrainingPickerMapper_Factory create(Provider<StringProvider> stringProvider,
      Provider<ImagesUtils> imagesUtilsProvider) {
    return new TrainingPickerMapper_Factory(stringProvider, imagesUtilsProvider);
  }

  public static TrainingPickerMapper newInstance(StringProvider stringProvider,
      ImagesUtils imagesUtils) {
    return new TrainingPickerMapper(stringProvider, imagesUtils);
  }
}
