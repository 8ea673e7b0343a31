/*
 * Supplies SignInUseCase objects from providers of an AuthRepository, ExceptionHandler,
 * AppEventBus and CoroutineDispatcher. The providers are only stored at construction; get()
 * resolves them and calls newInstance, which passes the four values to the constructor in the same
 * order. create is the static way to obtain the factory.
 */
package ru.sydezo.app.core.domain.usecase.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.sydezo.app.core.common.bus.AppEventBus;
import ru.sydezo.app.core.domain.ExceptionHandler;
import ru.sydezo.app.core.domain.repository.AuthRepository;

public final class SignInUseCase_Factory implements Factory<SignInUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Holds the handler that the use case receives under the name networkExceptionHandler; the
   * factory never calls it itself.
   */
  private final Provider<ExceptionHandler> networkExceptionHandlerProvider;

  private final Provider<AppEventBus> appEventBusProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SignInUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ExceptionHandler> networkExceptionHandlerProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.networkExceptionHandlerProvider = networkExceptionHandlerProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SignInUseCase get() {
    return newInstance(authRepositoryProvider.get(), networkExceptionHandlerProvider.get(), appEventBusProvider.get(), ioDispatcherProvider.get());
  }

  public static SignInUseCase_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<ExceptionHandler> networkExceptionHandlerProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SignInUseCase_Factory(authRepositoryProvider, networkExceptionHandlerProvider, appEventBusProvider, ioDispatcherProvider);
  }

  /**
   * The four parameters are matched to the use case constructor by position and type, so any
   * change to that constructor's signature must be mirrored here and in get().
   */
  public static SignInUseCase newInstance(AuthRepository authRepository,
      ExceptionHandler networkExceptionHandler, AppEventBus appEventBus,
      CoroutineDispatcher ioDispatcher) {
    return new SignInUseCase(authRepository, networkExceptionHandler, appEventBus, ioDispatcher);
  }
}
