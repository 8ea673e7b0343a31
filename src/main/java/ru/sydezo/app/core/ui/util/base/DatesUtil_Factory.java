/*
 * Supplies DatesUtil instances to Dagger. get() asks the stored StringProvider provider for a
 * value and passes it to newInstance, which calls the DatesUtil constructor and so returns a new
 * object on each call.
 */
package ru.sydezo.app.core.ui.util.base;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DatesUtil_Factory implements Factory<DatesUtil> {
  private final Provider<StringProvider> stringProvider;

  public DatesUtil_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public DatesUtil get() {
    return newInstance(stringProvider.get());
  }

  public static DatesUtil_Factory create(Provider<StringProvider> stringProvider) {
    return new DatesUtil_Factory(stringProvider);
  }

  public static DatesUtil newInstance(StringProvider stringProvider) {
    return new DatesUtil(stringProvider);
  }
}
