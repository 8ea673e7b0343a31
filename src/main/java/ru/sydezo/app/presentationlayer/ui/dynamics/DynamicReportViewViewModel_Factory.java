/*
 * Builds DynamicReportViewViewModel instances from six providers: Router, DynamicsRepository,
 * DeleteDynamicReportUseCase, ImagesUtils, DynamicEventBus and StringProvider. create wraps the
 * providers, get resolves all six and hands them to newInstance, and newInstance calls the
 * constructor. No instance is cached, so every get() produces a new view model. Callers with
 * already-resolved dependencies can use newInstance without a factory.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.common.bus.DynamicEventBus;
import ru.sydezo.app.core.domain.repository.DynamicsRepository;
import ru.sydezo.app.core.domain.usecase.dynamics.DeleteDynamicReportUseCase;
import ru.sydezo.app.core.ui.util.base.StringProvider;
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils;

public final class DynamicReportViewViewModel_Factory implements Factory<DynamicReportViewViewModel> {
  /**
   * Each provider is stored as given and queried once per get(), never at construction.
   */
  private final Provider<Router> routerProvider;

  private final Provider<DynamicsRepository> dynamicsRepositoryProvider;

  private final Provider<DeleteDynamicReportUseCase> deleteDynamicReportUseCaseProvider;

  private final Provider<ImagesUtils> imagesUtilsProvider;

  private final Provider<DynamicEventBus> dynamicEventBusProvider;

  private final Provider<StringProvider> stringProvider;

  public DynamicReportViewViewModel_Factory(Provider<Router> routerProvider,
      Provider<DynamicsRepository> dynamicsRepositoryProvider,
      Provider<DeleteDynamicReportUseCase> deleteDynamicReportUseCaseProvider,
      Provider<ImagesUtils> imagesUtilsProvider, Provider<DynamicEventBus> dynamicEventBusProvider,
      Provider<StringProvider> stringProvider) {
    this.routerProvider = routerProvider;
    this.dynamicsRepositoryProvider = dynamicsRepositoryProvider;
    this.deleteDynamicReportUseCaseProvider = deleteDynamicReportUseCaseProvider;
    this.imagesUtilsProvider = imagesUtilsProvider;
    this.dynamicEventBusProvider = dynamicEventBusProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public DynamicReportViewViewModel get() {
    // Resolves router, repository, delete use case, imagesUtils, event bus, then stringProvider;
    // an exception from one provider skips the rest and builds nothing.
    return newInstance(routerProvider.get(), dynamicsRepositoryProvider.get(), deleteDynamicReportUseCaseProvider.get(), imagesUtilsProvider.get(), dynamicEventBusProvider.get(), stringProvider.get());
  }

  /**
   * Same effect as the constructor; keeps the six providers in constructor order.
   */
  public static DynamicReportViewViewModel_Factory create(Provider<Router> routerProvider,
      Provider<DynamicsRepository> dynamicsRepositoryProvider,
      Provider<DeleteDynamicReportUseCase> deleteDynamicReportUseCaseProvider,
      Provider<ImagesUtils> imagesUtilsProvider, Provider<DynamicEventBus> dynamicEventBusProvider,
      Provider<StringProvider> stringProvider) {
    return new DynamicReportViewViewModel_Factory(routerProvider, dynamicsRepositoryProvider, deleteDynamicReportUseCaseProvider, imagesUtilsProvider, dynamicEventBusProvider, stringProvider);
  }

  /**
   * Parameter order must match the DynamicReportViewViewModel constructor, which get() relies on
   * when it forwards the resolved values.
   */
  public static DynamicReportViewViewModel newInstance(Router router,
      DynamicsRepository dynamicsRepository,
      DeleteDynamicReportUseCase deleteDynamicReportUseCase, ImagesUtils imagesUtils,
      DynamicEventBus dynamicEventBus, StringProvider stringProvider) {
    return new DynamicReportViewViewModel(router, dynamicsRepository, deleteDynamicReportUseCase, imagesUtils, dynamicEventBus, stringProvider);
  }
}
