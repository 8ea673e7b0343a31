/*
 * Builds DynamicReportUpdateViewModel instances from eight providers. create stores them in a new
 * factory, get resolves all eight in order and passes them to newInstance, and newInstance invokes
 * the view-model constructor. The factory keeps no view model, so every get() call returns a new
 * one. newInstance can be called directly by code that already holds all eight dependencies.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics;

import android.content.Context;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.common.bus.DynamicEventBus;
import ru.sydezo.app.core.common.bus.PermissionEventBus;
import ru.sydezo.app.core.domain.repository.DynamicsRepository;
import ru.sydezo.app.core.domain.usecase.dynamics.UpdateDynamicReportUseCase;
import ru.sydezo.app.core.ui.util.base.StringProvider;
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils;

public final class DynamicReportUpdateViewModel_Factory implements Factory<DynamicReportUpdateViewModel> {
  /**
   * Providers are held unresolved; none is queried until get() runs, and each is queried once per
   * get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<DynamicsRepository> dynamicsRepositoryProvider;

  private final Provider<UpdateDynamicReportUseCase> updateDynamicReportUseCaseProvider;

  private final Provider<ImagesUtils> imagesUtilsProvider;

  private final Provider<Router> routerProvider;

  private final Provider<PermissionEventBus> permissionEventBusProvider;

  private final Provider<DynamicEventBus> dynamicEventBusProvider;

  private final Provider<StringProvider> stringProvider;

  public DynamicReportUpdateViewModel_Factory(Provider<Context> contextProvider,
      Provider<DynamicsRepository> dynamicsRepositoryProvider,
      Provider<UpdateDynamicReportUseCase> updateDynamicReportUseCaseProvider,
      Provider<ImagesUtils> imagesUtilsProvider, Provider<Router> routerProvider,
      Provider<PermissionEventBus> permissionEventBusProvider,
      Provider<DynamicEventBus> dynamicEventBusProvider,
      Provider<StringProvider> stringProvider) {
    this.contextProvider = contextProvider;
    this.dynamicsRepositoryProvider = dynamicsRepositoryProvider;
    this.updateDynamicReportUseCaseProvider = updateDynamicReportUseCaseProvider;
    this.imagesUtilsProvider = imagesUtilsProvider;
    this.routerProvider = routerProvider;
    this.permissionEventBusProvider = permissionEventBusProvider;
    this.dynamicEventBusProvider = dynamicEventBusProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public DynamicReportUpdateViewModel get() {
    // Resolves in this order: context, dynamicsRepository, updateDynamicReportUseCase,
    // imagesUtils, router, permissionEventBus, dynamicEventBus, stringProvider. If any get()
    // throws, the later providers are not queried and no view model is built.
    return newInstance(contextProvider.get(), dynamicsRepositoryProvider.get(), updateDynamicReportUseCaseProvider.get(), imagesUtilsProvider.get(), routerProvider.get(), permissionEventBusProvider.get(), dynamicEventBusProvider.get(), stringProvider.get());
  }

  /**
   * Equivalent to the constructor; its eight-parameter order must line up with the constructor and
   * with get().
   */
  public static DynamicReportUpdateViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DynamicsRepository> dynamicsRepositoryProvider,
      Provider<UpdateDynamicReportUseCase> updateDynamicReportUseCaseProvider,
      Provider<ImagesUtils> imagesUtilsProvider, Provider<Router> routerProvider,
      Provider<PermissionEventBus> permissionEventBusProvider,
      Provider<DynamicEventBus> dynamicEventBusProvider,
      Provider<StringProvider> stringProvider) {
    return new DynamicReportUpdateViewModel_Factory(contextProvider, dynamicsRepositoryProvider, updateDynamicReportUseCaseProvider, imagesUtilsProvider, routerProvider, permissionEventBusProvider, dynamicEventBusProvider, stringProvider);
  }

  /**
   * Argument order mirrors the view-model constructor: Context first and StringProvider last. The
   * two event-bus parameters are distinct types, so swapping them would not compile, but the order
   * must still match the constructor.
   */
  public static DynamicReportUpdateViewModel newInstance(Context context,
      DynamicsRepository dynamicsRepository,
      UpdateDynamicReportUseCase updateDynamicReportUseCase, ImagesUtils imagesUtils,
      Router router, PermissionEventBus permissionEventBus, DynamicEventBus dynamicEventBus,
      StringProvider stringProvider) {
    return new DynamicReportUpdateViewModel(context, dynamicsRepository, updateDynamicReportUseCase, imagesUtils, router, permissionEventBus, dynamicEventBus, stringProvider);
  }
}
