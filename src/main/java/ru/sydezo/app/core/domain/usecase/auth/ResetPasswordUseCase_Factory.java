/*
 * Builds ResetPasswordUseCase objects for Dagger from four providers: an AuthRepository, an
 * ExceptionHandler, an AppEventBus and a CoroutineDispatcher. The factory only stores the
 * providers; each get() resolves all four in that order and hands them to newInstance, which
 * constructs a new use case. create does the same wiring as the constructor, and newInstance also
 * lets callers build one from dependencies they already hold.
 */
package ru.sydezo.app.core.domain.usecase.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.sydezo.app.core.common.bus.AppEventBus;
import ru.sydezo.app.core.domain.ExceptionHandler;
import ru.sydezo.app.core.domain.repository.AuthRepository;

public final class ResetPasswordUseCase_Factory implements Factory<ResetPasswordUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ExceptionHandler> networkExceptionHandlerProvider;

  private final Provider<AppEventBus> appEventBusProvider;

  /**
   * The factory never runs anything on this dispatcher; it only passes it through to the use case.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ResetPasswordUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ExceptionHandler> networkExceptionHandlerProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.networkExceptionHandlerProvider = networkExceptionHandlerProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // Each call resolves every provider again, so a new use case is returned each time while the
    // dependencies may be shared or new according to their bindings.
    return newInstance(authRepositoryProvider.get(), networkExceptionHandlerProvider.get(), appEventBusProvider.get(), ioDispatcherProvider.get());
  }

  public static ResetPasswordUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ExceptionHandler> networkExceptionHandlerProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ResetPasswordUseCase_Factory(authRepositoryProvider, networkExceptionHandlerProvider, appEventBusProvider, ioDispatcherProvider);
  }

  public static ResetPasswordUseCase newInstance(AuthRepository authRepository,
      ExceptionHandler networkExceptionHandler, AppEventBus appEventBus,
      CoroutineDispatcher ioDispatcher) {
    return new ResetPasswordUseCase(authRepository, networkExceptionHandler, appEventBus, ioDispatcher);
  }
}
