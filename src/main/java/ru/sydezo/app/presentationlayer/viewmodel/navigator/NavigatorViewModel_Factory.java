/*
 * Builds NavigatorViewModel instances from six providers: the main menu controller, a Cicerone
 * Router, the profile initialization use case, the tutorial interactor, and the app and navigation
 * event buses. get() resolves all six in constructor order and forwards them to newInstance.
 * create builds the factory from providers, and newInstance constructs the view model from values
 * that are already resolved.
 */
package ru.sydezo.app.presentationlayer.viewmodel.navigator;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.common.bus.AppEventBus;
import ru.sydezo.app.core.common.bus.NavigationEventBus;
import ru.sydezo.app.core.domain.usecase.profile.InitProfileUseCase;
import ru.sydezo.app.domainlayer.interactor.tutorial.TutorialInteractor;
import ru.sydezo.app.presentationlayer.ui.main.MainMenuController;

public final class NavigatorViewModel_Factory implements Factory<NavigatorViewModel> {
  private final Provider<MainMenuController> mainMenuControllerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<InitProfileUseCase> initProfileUseCaseProvider;

  private final Provider<TutorialInteractor> tutorialInteractorProvider;

  private final Provider<AppEventBus> appEventBusProvider;

  private final Provider<NavigationEventBus> navigationEventBusProvider;

  /**
   * Stores the six providers as given and invokes none of them, so creating the dependencies waits
   * until get().
   */
  public NavigatorViewModel_Factory(Provider<MainMenuController> mainMenuControllerProvider,
      Provider<Router> routerProvider, Provider<InitProfileUseCase> initProfileUseCaseProvider,
      Provider<TutorialInteractor> tutorialInteractorProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<NavigationEventBus> navigationEventBusProvider) {
    this.mainMenuControllerProvider = mainMenuControllerProvider;
    this.routerProvider = routerProvider;
    this.initProfileUseCaseProvider = initProfileUseCaseProvider;
    this.tutorialInteractorProvider = tutorialInteractorProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.navigationEventBusProvider = navigationEventBusProvider;
  }

  @Override
  public NavigatorViewModel get() {
    // Java evaluates the arguments left to right, so mainMenuControllerProvider is resolved first
    // and navigationEventBusProvider last. If one of them throws, the later ones are not called
    // and no view model is returned. Each successful call builds a separate NavigatorViewModel.
    return newInstance(mainMenuControllerProvider.get(), routerProvider.get(), initProfileUseCaseProvider.get(), tutorialInteractorProvider.get(), appEventBusProvider.get(), navigationEventBusProvider.get());
  }

  public static NavigatorViewModel_Factory create(
      Provider<MainMenuController> mainMenuControllerProvider, Provider<Router> routerProvider,
      Provider<InitProfileUseCase> initProfileUseCaseProvider,
      Provider<TutorialInteractor> tutorialInteractorProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<NavigationEventBus> navigationEventBusProvider) {
    return new NavigatorViewModel_Factory(mainMenuControllerProvider, routerProvider, initProfileUseCaseProvider, tutorialInteractorProvider, appEventBusProvider, navigationEventBusProvider);
  }

  /**
   * Constructs the view model directly from the given values without any providers; each argument
   * goes to the constructor parameter in the same position.
   */
  public static NavigatorViewModel newInstance(MainMenuController mainMenuController, Router router,
      InitProfileUseCase initProfileUseCase, TutorialInteractor tutorialInteractor,
      AppEventBus appEventBus, NavigationEventBus navigationEventBus) {
    return new NavigatorViewModel(mainMenuController, router, initProfileUseCase, tutorialInteractor, appEventBus, navigationEventBus);
  }
}
