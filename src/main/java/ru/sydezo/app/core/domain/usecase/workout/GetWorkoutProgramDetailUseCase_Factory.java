/*
 * Builds GetWorkoutProgramDetailUseCase objects for Dagger from four stored providers: a training
 * repository, an exception handler, an event bus and a coroutine dispatcher. On each get() call it
 * asks every provider for a value and passes the four results to newInstance, which calls the use
 * case constructor. create wraps ready providers in a factory, while newInstance builds straight
 * from values already in hand.
 */
package ru.sydezo.app.core.domain.usecase.workout;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.sydezo.app.core.common.bus.AppEventBus;
import ru.sydezo.app.core.domain.ExceptionHandler;
import ru.sydezo.app.core.domain.repository.TrainingRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetWorkoutProgramDetailUseCase_Factory implements Factory<GetWorkoutProgramDetailUseCase> {
  private final Provider<TrainingRepository> trainingRepositoryProvider;

  private final Provider<ExceptionHandler> networkExceptionHandlerProvider;

  private final Provider<AppEventBus> appEventBusProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetWorkoutProgramDetailUseCase_Factory(
      Provider<TrainingRepository> trainingRepositoryProvider,
      Provider<ExceptionHandler> networkExceptionHandlerProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.trainingRepositoryProvider = trainingRepositoryProvider;
    this.networkExceptionHandlerProvider = networkExceptionHandlerProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetWorkoutProgramDetailUseCase get() {
    // Nothing is cached here. Every call pulls values from the providers again and returns a new
    // use case, so whether the repository, handler, bus or dispatcher are shared depends on how
    // those providers are bound.
    return newInstance(trainingRepositoryProvider.get(), networkExceptionHandlerProvider.get(), appEventBusProvider.get(), ioDispatcherProvider.get());
  }

  public static GetWorkoutProgramDetailUseCase_Factory create(
      Provider<TrainingRepository> trainingRepositoryProvider,
      Provider<ExceptionHandler> networkExceptionHandlerProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetWorkoutProgramDetailUseCase_Factory(trainingRepositoryProvider, networkExceptionHandlerProvider, appEventBusProvider, ioDispatcherProvider);
  }

  // The arguments are passed on by position. Any change to the use case constructor's parameter
  // order must be mirrored here and in get().
  public static GetWorkoutProgramDetailUseCase newInstance(TrainingRepository trainingRepository,
      ExceptionHandler networkExceptionHandler, AppEventBus appEventBus,
      CoroutineDispatcher ioDispatcher) {
    return new GetWorkoutProgramDetailUseCase(trainingRepository, networkExceptionHandler, appEventBus, ioDispatcher);
  }
}
