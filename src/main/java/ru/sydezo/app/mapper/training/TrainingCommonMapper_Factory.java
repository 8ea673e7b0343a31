/*
 * Supplies TrainingCommonMapper instances: get() asks the stored StringProvider provider for a
 * value and hands it to newInstance, which constructs a new mapper on every call.
 */
package ru.sydezo.app.mapper.training;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.ui.util.base.StringProvider;

public final class TrainingCommonMapper_Factory implements Factory<TrainingCommonMapper> {
  private final Provider<StringProvider> stringProvider;

  public TrainingCommonMapper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public TrainingCommonMapper get() {
    return newInstance(stringProvider.get());
  }

  public static TrainingCommonMapper_Factory create(Provider<StringProvider> stringProvider) {
    return new TrainingCommonMapper_Factory(stringProvider);
  }

  /**
   * Can be called directly with a StringProvider, bypassing the provider field.
   */
  public static TrainingCommonMapper newInstance(StringProvider stringProvider) {
    return new TrainingCommonMapper(stringProvider);
  }
}
