/*
 * Dagger factory for MainActivityViewModel. It keeps ten providers: the menu controller, the
 * Firebase and storage repositories, three profile use cases, three event buses and the navigation
 * router. Each get resolves all ten at that moment and hands them to the constructor through
 * newInstance. create wraps the providers, and newInstance builds the view model directly from
 * ready values.
 */
package ru.sydezo.app.presentationlayer.ui.main;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.common.bus.AppEventBus;
import ru.sydezo.app.core.common.bus.NavigationEventBus;
import ru.sydezo.app.core.common.bus.PermissionEventBus;
import ru.sydezo.app.core.domain.repository.FirebaseRepository;
import ru.sydezo.app.core.domain.repository.StorageRepository;
import ru.sydezo.app.core.domain.usecase.profile.LogoutUseCase;
import ru.sydezo.app.core.domain.usecase.profile.SendEmailVerificationUseCase;
import ru.sydezo.app.core.domain.usecase.profile.UpdateFCMTokenUseCase;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * The providers are stored unread, so building the factory never resolves a dependency.
   * Resolution happens only inside get.
   */
  private final Provider<MainMenuController> mainMenuControllerProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<UpdateFCMTokenUseCase> updateFCMTokenUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<StorageRepository> storageRepositoryProvider;

  private final Provider<SendEmailVerificationUseCase> sendEmailVerificationUseCaseProvider;

  private final Provider<AppEventBus> appEventBusProvider;

  private final Provider<NavigationEventBus> navigationEventBusProvider;

  private final Provider<PermissionEventBus> permissionEventBusProvider;

  private final Provider<Router> routerProvider;

  /**
   * The parameter order is the same as in create, newInstance and the view model's constructor.
   * Reordering one without the others would put the wrong provider in each slot wherever types
   * coincide.
   */
  public MainActivityViewModel_Factory(Provider<MainMenuController> mainMenuControllerProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<UpdateFCMTokenUseCase> updateFCMTokenUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<SendEmailVerificationUseCase> sendEmailVerificationUseCaseProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<NavigationEventBus> navigationEventBusProvider,
      Provider<PermissionEventBus> permissionEventBusProvider, Provider<Router> routerProvider) {
    this.mainMenuControllerProvider = mainMenuControllerProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.updateFCMTokenUseCaseProvider = updateFCMTokenUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.sendEmailVerificationUseCaseProvider = sendEmailVerificationUseCaseProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.navigationEventBusProvider = navigationEventBusProvider;
    this.permissionEventBusProvider = permissionEventBusProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Arguments are fetched left to right, so the menu controller is resolved first and the router
    // last. Each call produces a new MainActivityViewModel.
    return newInstance(mainMenuControllerProvider.get(), firebaseRepositoryProvider.get(), updateFCMTokenUseCaseProvider.get(), logoutUseCaseProvider.get(), storageRepositoryProvider.get(), sendEmailVerificationUseCaseProvider.get(), appEventBusProvider.get(), navigationEventBusProvider.get(), permissionEventBusProvider.get(), routerProvider.get());
  }

  /**
   * Static creation point that wraps the ten providers without resolving any of them.
   */
  public static MainActivityViewModel_Factory create(
      Provider<MainMenuController> mainMenuControllerProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<UpdateFCMTokenUseCase> updateFCMTokenUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<SendEmailVerificationUseCase> sendEmailVerificationUseCaseProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<NavigationEventBus> navigationEventBusProvider,
      Provider<PermissionEventBus> permissionEventBusProvider, Provider<Router> routerProvider) {
    return new MainActivityViewModel_Factory(mainMenuControllerProvider, firebaseRepositoryProvider, updateFCMTokenUseCaseProvider, logoutUseCaseProvider, storageRepositoryProvider, sendEmailVerificationUseCaseProvider, appEventBusProvider, navigationEventBusProvider, permissionEventBusProvider, routerProvider);
  }

  /**
   * Builds the view model from values the caller already holds. Its parameter order mirrors
   * MainActivityViewModel's constructor, from mainMenuController through router.
   */
  public static MainActivityViewModel newInstance(MainMenuController mainMenuController,
      FirebaseRepository firebaseRepository, UpdateFCMTokenUseCase updateFCMTokenUseCase,
      LogoutUseCase logoutUseCase, StorageRepository storageRepository,
      SendEmailVerificationUseCase sendEmailVerificationUseCase, AppEventBus appEventBus,
      NavigationEventBus navigationEventBus, PermissionEventBus permissionEventBus,
      Router router) {
    return new MainActivityViewModel(mainMenuController, firebaseRepository, updateFCMTokenUseCase, logoutUseCase, storageRepository, sendEmailVerificationUseCase, appEventBus, navigationEventBus, permissionEventBus, router);
  }
}
