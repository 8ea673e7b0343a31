/*
 * Produces ReadAllMessagesUseCase objects from four stored providers: ChatsRepository,
 * ExceptionHandler, AppEventBus and CoroutineDispatcher. The constructor and create only keep
 * references, get() resolves each provider once per call, and newInstance turns the resolved
 * values into a new use case.
 */
package ru.sydezo.app.core.domain.usecase.chat;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.sydezo.app.core.common.bus.AppEventBus;
import ru.sydezo.app.core.domain.ExceptionHandler;
import ru.sydezo.app.core.domain.repository.ChatsRepository;

public final class ReadAllMessagesUseCase_Factory implements Factory<ReadAllMessagesUseCase> {
  private final Provider<ChatsRepository> chatsRepositoryProvider;

  /**
   * Given to the use case as networkExceptionHandler; this factory only forwards it.
   */
  private final Provider<ExceptionHandler> networkExceptionHandlerProvider;

  /**
   * Forwarded to the use case unchanged; the factory neither posts to nor reads the bus.
   */
  private final Provider<AppEventBus> appEventBusProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ReadAllMessagesUseCase_Factory(Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<ExceptionHandler> networkExceptionHandlerProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.networkExceptionHandlerProvider = networkExceptionHandlerProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ReadAllMessagesUseCase get() {
    // Calling get() twice resolves the providers twice and builds two use cases; a caller wanting
    // one shared instance must keep the result.
    return newInstance(chatsRepositoryProvider.get(), networkExceptionHandlerProvider.get(), appEventBusProvider.get(), ioDispatcherProvider.get());
  }

  public static ReadAllMessagesUseCase_Factory create(
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<ExceptionHandler> networkExceptionHandlerProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ReadAllMessagesUseCase_Factory(chatsRepositoryProvider, networkExceptionHandlerProvider, appEventBusProvider, ioDispatcherProvider);
  }

  /**
   * Direct construction path that skips the providers, for callers that already hold the four
   * dependencies.
   */
  public static ReadAllMessagesUseCase newInstance(ChatsRepository chatsRepository,
      ExceptionHandler networkExceptionHandler, AppEventBus appEventBus,
      CoroutineDispatcher ioDispatcher) {
    return new ReadAllMessagesUseCase(chatsRepository, networkExceptionHandler, appEventBus, ioDispatcher);
  }
}
