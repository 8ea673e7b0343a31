/*
 * Produces TrainingRelaxViewModel instances for Dagger from a router provider and a
 * TrainingController provider. get reads each provider once per call and forwards the values to
 * newInstance, which calls the constructor. create builds the factory from the two providers.
 */
package ru.sydezo.app.presentationlayer.viewmodel.training;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.domain.controller.TrainingController;

public final class TrainingRelaxViewModel_Factory implements Factory<TrainingRelaxViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<TrainingController> trainingControllerProvider;

  public TrainingRelaxViewModel_Factory(Provider<Router> routerProvider,
      Provider<TrainingController> trainingControllerProvider) {
    this.routerProvider = routerProvider;
    this.trainingControllerProvider = trainingControllerProvider;
  }

  @Override
  public TrainingRelaxViewModel get() {
    // Each call yields a new view model. Whether the router and controller are shared follows from
    // their own bindings.
    return newInstance(routerProvider.get(), trainingControllerProvider.get());
  }

  public static TrainingRelaxViewModel_Factory create(Provider<Router> routerProvider,
      Provider<TrainingController> trainingControllerProvider) {
    return new TrainingRelaxViewModel_Factory(routerProvider, trainingControllerProvider);
  }

  public static TrainingRelaxViewModel newInstance(Router router,
      TrainingController trainingController) {
    return new TrainingRelaxViewModel(router, trainingController);
  }
}
