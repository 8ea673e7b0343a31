/*
 * Builds DynamicReportCreateViewModel instances from five providers: Router, Context,
 * CreateDynamicReportUseCase, PermissionEventBus and StringProvider. create wraps the providers in
 * a factory, get resolves all five and forwards them to newInstance, and newInstance calls the
 * view-model constructor. newInstance can also be used directly when the five dependencies are
 * already resolved. No view model is cached, so each get() call yields a new object.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics;

import android.content.Context;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.common.bus.PermissionEventBus;
import ru.sydezo.app.core.domain.usecase.dynamics.CreateDynamicReportUseCase;
import ru.sydezo.app.core.ui.util.base.StringProvider;

public final class DynamicReportCreateViewModel_Factory implements Factory<DynamicReportCreateViewModel> {
  /**
   * All five providers are stored unresolved; nothing is fetched until get() is called.
   */
  private final Provider<Router> routerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CreateDynamicReportUseCase> createDynamicReportUseCaseProvider;

  private final Provider<PermissionEventBus> permissionEventBusProvider;

  private final Provider<StringProvider> stringProvider;

  public DynamicReportCreateViewModel_Factory(Provider<Router> routerProvider,
      Provider<Context> contextProvider,
      Provider<CreateDynamicReportUseCase> createDynamicReportUseCaseProvider,
      Provider<PermissionEventBus> permissionEventBusProvider,
      Provider<StringProvider> stringProvider) {
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
    this.createDynamicReportUseCaseProvider = createDynamicReportUseCaseProvider;
    this.permissionEventBusProvider = permissionEventBusProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public DynamicReportCreateViewModel get() {
    // Resolves every provider on each call, in the constructor's argument order: router, context,
    // use case, permission bus, then stringProvider. A provider that throws stops construction
    // before the view model exists.
    return newInstance(routerProvider.get(), contextProvider.get(), createDynamicReportUseCaseProvider.get(), permissionEventBusProvider.get(), stringProvider.get());
  }

  /**
   * Same as calling the constructor; the parameter order here must match the constructor's.
   */
  public static DynamicReportCreateViewModel_Factory create(Provider<Router> routerProvider,
      Provider<Context> contextProvider,
      Provider<CreateDynamicReportUseCase> createDynamicReportUseCaseProvider,
      Provider<PermissionEventBus> permissionEventBusProvider,
      Provider<StringProvider> stringProvider) {
    return new DynamicReportCreateViewModel_Factory(routerProvider, contextProvider, createDynamicReportUseCaseProvider, permissionEventBusProvider, stringProvider);
  }

  /**
   * Argument order must mirror the DynamicReportCreateViewModel constructor exactly, since Context
   * and Router are different types but a reordered constructor with two parameters of one type
   * would pass silently.
   */
  public static DynamicReportCreateViewModel newInstance(Router router, Context context,
      CreateDynamicReportUseCase createDynamicReportUseCase,
      PermissionEventBus permissionEventBus, StringProvider stringProvider) {
    return new DynamicReportCreateViewModel(router, context, createDynamicReportUseCase, permissionEventBus, stringProvider);
  }
}
