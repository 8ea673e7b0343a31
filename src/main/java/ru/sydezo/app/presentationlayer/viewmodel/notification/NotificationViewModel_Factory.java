/*
 * Builds NotificationViewModel instances for Dagger from five providers held at construction.
 * create wraps the providers in a new factory. get pulls one value from each provider on every
 * call and hands them to newInstance. newInstance calls the view model constructor directly, so
 * callers that already hold the dependencies can skip the providers.
 */
package ru.sydezo.app.presentationlayer.viewmodel.notification;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.common.bus.NavigationEventBus;
import ru.sydezo.app.core.domain.repository.NotificationRepository;
import ru.sydezo.app.core.ui.util.base.ResourcesManager;
import ru.sydezo.app.presentationlayer.ui.main.MainMenuController;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  /**
   * The five provider fields are set once in the constructor and read on each get. Their order
   * matches the constructor parameters of NotificationViewModel.
   */
  private final Provider<MainMenuController> mainMenuControllerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<NavigationEventBus> navigationEventBusProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  public NotificationViewModel_Factory(Provider<MainMenuController> mainMenuControllerProvider,
      Provider<Router> routerProvider, Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<NavigationEventBus> navigationEventBusProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    this.mainMenuControllerProvider = mainMenuControllerProvider;
    this.routerProvider = routerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.navigationEventBusProvider = navigationEventBusProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Each call constructs a new view model. Whether the dependencies are shared between calls
    // depends only on how each provider was bound.
    return newInstance(mainMenuControllerProvider.get(), routerProvider.get(), notificationRepositoryProvider.get(), navigationEventBusProvider.get(), resourcesManagerProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<MainMenuController> mainMenuControllerProvider, Provider<Router> routerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<NavigationEventBus> navigationEventBusProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    return new NotificationViewModel_Factory(mainMenuControllerProvider, routerProvider, notificationRepositoryProvider, navigationEventBusProvider, resourcesManagerProvider);
  }

  /**
   * Arguments reach the constructor by position, so this parameter order has to mirror the
   * NotificationViewModel constructor.
   */
  public static NotificationViewModel newInstance(MainMenuController mainMenuController,
      Router router, NotificationRepository notificationRepository,
      NavigationEventBus navigationEventBus, ResourcesManager resourcesManager) {
    return new NotificationViewModel(mainMenuController, router, notificationRepository, navigationEventBus, resourcesManager);
  }
}
