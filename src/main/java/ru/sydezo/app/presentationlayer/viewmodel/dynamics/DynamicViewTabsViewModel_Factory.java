/*
 * Builds DynamicViewTabsViewModel instances from three providers that supply the repository, the
 * event bus and the string source. The instance path get() takes one value from each provider and
 * hands them to newInstance, while the static create and newInstance build the factory or the view
 * model directly.
 */
package ru.sydezo.app.presentationlayer.viewmodel.dynamics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.common.bus.DynamicEventBus;
import ru.sydezo.app.core.domain.repository.DynamicsRepository;
import ru.sydezo.app.core.ui.util.base.StringProvider;

public final class DynamicViewTabsViewModel_Factory implements Factory<DynamicViewTabsViewModel> {
  private final Provider<DynamicsRepository> dynamicRepositoryProvider;

  private final Provider<DynamicEventBus> dynamicEventBusProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public DynamicViewTabsViewModel_Factory(Provider<DynamicsRepository> dynamicRepositoryProvider,
      Provider<DynamicEventBus> dynamicEventBusProvider, Provider<StringProvider> stringProvider) {
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.dynamicEventBusProvider = dynamicEventBusProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public DynamicViewTabsViewModel get() {
    // Every call resolves all three providers again and constructs a new view model; the
    // dependencies are shared between view models only if those providers return the same objects.
    return newInstance(dynamicRepositoryProvider.get(), dynamicEventBusProvider.get(), stringProvider.get());
  }

  public static DynamicViewTabsViewModel_Factory create(
      Provider<DynamicsRepository> dynamicRepositoryProvider,
      Provider<DynamicEventBus> dynamicEventBusProvider, Provider<StringProvider> stringProvider) {
    return new DynamicViewTabsViewModel_Factory(dynamicRepositoryProvider, dynamicEventBusProvider, stringProvider);
  }

  public static DynamicViewTabsViewModel newInstance(DynamicsRepository dynamicRepository,
      DynamicEventBus dynamicEventBus, StringProvider stringProvider) {
    return new DynamicViewTabsViewModel(dynamicRepository, dynamicEventBus, stringProvider);
  }
}
