/*
 * Builds DynamicsViewModel instances from five providers: a Cicerone Router, the delete and fetch
 * use cases, a string source and a resources manager. get() resolves every provider once per call
 * and passes the values to newInstance in constructor order. create wraps a set of providers into
 * a factory, and newInstance builds the view model from values that are already resolved, with no
 * providers involved.
 */
package ru.sydezo.app.presentationlayer.viewmodel.dynamics;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.domain.usecase.dynamics.DeleteDynamicReportUseCase;
import ru.sydezo.app.core.domain.usecase.dynamics.GetDynamicsUseCase;
import ru.sydezo.app.core.ui.util.base.ResourcesManager;
import ru.sydezo.app.core.ui.util.base.StringProvider;

public final class DynamicsViewModel_Factory implements Factory<DynamicsViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<DeleteDynamicReportUseCase> deleteDynamicReportUseCaseProvider;

  private final Provider<GetDynamicsUseCase> getDynamicsUseCaseProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  /**
   * Only stores the providers, so a dependency that fails when created does so only once get() is
   * called, not when the factory is built.
   */
  public DynamicsViewModel_Factory(Provider<Router> routerProvider,
      Provider<DeleteDynamicReportUseCase> deleteDynamicReportUseCaseProvider,
      Provider<GetDynamicsUseCase> getDynamicsUseCaseProvider,
      Provider<StringProvider> stringProvider, Provider<ResourcesManager> resourcesManagerProvider) {
    this.routerProvider = routerProvider;
    this.deleteDynamicReportUseCaseProvider = deleteDynamicReportUseCaseProvider;
    this.getDynamicsUseCaseProvider = getDynamicsUseCaseProvider;
    this.stringProvider = stringProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public DynamicsViewModel get() {
    // Every call yields a new DynamicsViewModel; for example, two calls invoke
    // routerProvider.get() twice, so both view models share a Router only if that provider returns
    // the same instance each time.
    return newInstance(routerProvider.get(), deleteDynamicReportUseCaseProvider.get(), getDynamicsUseCaseProvider.get(), stringProvider.get(), resourcesManagerProvider.get());
  }

  public static DynamicsViewModel_Factory create(Provider<Router> routerProvider,
      Provider<DeleteDynamicReportUseCase> deleteDynamicReportUseCaseProvider,
      Provider<GetDynamicsUseCase> getDynamicsUseCaseProvider,
      Provider<StringProvider> stringProvider, Provider<ResourcesManager> resourcesManagerProvider) {
    return new DynamicsViewModel_Factory(routerProvider, deleteDynamicReportUseCaseProvider, getDynamicsUseCaseProvider, stringProvider, resourcesManagerProvider);
  }

  /**
   * Static and free of providers, so it can be used wherever the five dependencies are already at
   * hand; the arguments go to the constructor in the same order.
   */
  public static DynamicsViewModel newInstance(Router router,
      DeleteDynamicReportUseCase deleteDynamicReportUseCase, GetDynamicsUseCase getDynamicsUseCase,
      StringProvider stringProvider, ResourcesManager resourcesManager) {
    return new DynamicsViewModel(router, deleteDynamicReportUseCase, getDynamicsUseCase, stringProvider, resourcesManager);
  }
}
