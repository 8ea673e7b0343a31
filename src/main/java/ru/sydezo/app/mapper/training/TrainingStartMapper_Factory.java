/*
 * Supplies TrainingStartMapper instances built from a StringProvider and a TrainingPickerMapper.
 * get() resolves one value from each stored provider and passes them to newInstance, which
 * constructs a new start mapper per call.
 */
package ru.sydezo.app.mapper.training;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.ui.util.base.StringProvider;

public final class TrainingStartMapper_Factory implements Factory<TrainingStartMapper> {
  private final Provider<StringProvider> stringProvider;

  /**
   * The Provider wired in here decides whether the start mapper shares a picker mapper or gets its
   * own.
   */
  private final Provider<TrainingPickerMapper> pickerMapperProvider;

  public TrainingStartMapper_Factory(Provider<StringProvider> stringProvider,
      Provider<TrainingPickerMapper> pickerMapperProvider) {
    this.stringProvider = stringProvider;
    this.pickerMapperProvider = pickerMapperProvider;
  }

  @Override
  public TrainingStartMapper get() {
    return newInstance(stringProvider.get(), pickerMapperProvider.get());
  }

  public static TrainingStartMapper_Factory create(Provider<StringProvider> stringProvider,
      Provider<TrainingPickerMapper> pickerMapperProvider) {
    return new TrainingStartMapper_Factory(stringProvider, pickerMapperProvider);
  }

  public static TrainingStartMapper newInstance(StringProvider stringProvider,
      TrainingPickerMapper pickerMapper) {
    return new TrainingStartMapper(stringProvider, pickerMapper);
  }
}
