/*
 * Creates TrainingFinishedViewModel instances for Dagger from four providers: router,
 * TrainingController, TrainingFinishedInteractor and StringProvider. Each get call pulls one value
 * from every provider and passes them to newInstance, which calls the constructor directly. create
 * is the static entry point that builds the factory.
 */
package ru.sydezo.app.presentationlayer.viewmodel.training;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.domain.controller.TrainingController;
import ru.sydezo.app.core.ui.util.base.StringProvider;
import ru.sydezo.app.domainlayer.interactor.training.TrainingFinishedInteractor;

public final class TrainingFinishedViewModel_Factory implements Factory<TrainingFinishedViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<TrainingController> trainingControllerProvider;

  private final Provider<TrainingFinishedInteractor> interactorProvider;

  /**
   * Unlike the other fields, this one lacks the Provider suffix. It is still a Provider of
   * StringProvider, and get calls get on it to obtain the value.
   */
  private final Provider<StringProvider> stringProvider;

  public TrainingFinishedViewModel_Factory(Provider<Router> routerProvider,
      Provider<TrainingController> trainingControllerProvider,
      Provider<TrainingFinishedInteractor> interactorProvider,
      Provider<StringProvider> stringProvider) {
    this.routerProvider = routerProvider;
    this.trainingControllerProvider = trainingControllerProvider;
    this.interactorProvider = interactorProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public TrainingFinishedViewModel get() {
    // A new view model is built per call, and the arguments follow the constructor's parameter
    // order.
    return newInstance(routerProvider.get(), trainingControllerProvider.get(), interactorProvider.get(), stringProvider.get());
  }

  public static TrainingFinishedViewModel_Factory create(Provider<Router> routerProvider,
      Provider<TrainingController> trainingControllerProvider,
      Provider<TrainingFinishedInteractor> interactorProvider,
      Provider<StringProvider> stringProvider) {
    return new TrainingFinishedViewModel_Factory(routerProvider, trainingControllerProvider, interactorProvider, stringProvider);
  }

  public static TrainingFinishedViewModel newInstance(Router router,
      TrainingController trainingController, TrainingFinishedInteractor interactor,
      StringProvider stringProvider) {
    return new TrainingFinishedViewModel(router, trainingController, interactor, stringProvider);
  }
}
