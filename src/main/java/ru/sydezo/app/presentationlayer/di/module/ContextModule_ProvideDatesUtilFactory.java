/*
 * Exposes a DatesUtil to the dependency graph, built by ContextModule.provideDatesUtil from a
 * StringProvider. ContextModule_ProvideStringProviderFactory also produces that type. get()
 * resolves the StringProvider, and the static method forwards it to the module singleton.
 */
package ru.sydezo.app.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.sydezo.app.core.ui.util.base.DatesUtil;
import ru.sydezo.app.core.ui.util.base.StringProvider;

public final class ContextModule_ProvideDatesUtilFactory implements Factory<DatesUtil> {
  private final Provider<StringProvider> stringProvider;

  public ContextModule_ProvideDatesUtilFactory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public DatesUtil get() {
    return provideDatesUtil(stringProvider.get());
  }

  public static ContextModule_ProvideDatesUtilFactory create(
      Provider<StringProvider> stringProvider) {
    return new ContextModule_ProvideDatesUtilFactory(stringProvider);
  }

  public static DatesUtil provideDatesUtil(StringProvider stringProvider) {
    // Null from the module throws NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(ContextModule.INSTANCE.provideDatesUtil(stringProvider));
  }
}
