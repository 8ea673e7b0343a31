/*
 * Supplies GetMessagesPageUseCase objects. The factory holds providers for a ChatsRepository, an
 * ExceptionHandler, an AppEventBus and a CoroutineDispatcher; each get() resolves all four and
 * hands them to newInstance, which creates a new use case, while create offers a static way to
 * wrap the providers.
 */
package ru.sydezo.app.core.domain.usecase.chat;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.sydezo.app.core.common.bus.AppEventBus;
import ru.sydezo.app.core.domain.ExceptionHandler;
import ru.sydezo.app.core.domain.repository.ChatsRepository;

public final class GetMessagesPageUseCase_Factory implements Factory<GetMessagesPageUseCase> {
  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<ExceptionHandler> networkExceptionHandlerProvider;

  private final Provider<AppEventBus> appEventBusProvider;

  /**
   * The dispatcher is passed to the use case unchanged; this factory does not run anything on it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetMessagesPageUseCase_Factory(Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<ExceptionHandler> networkExceptionHandlerProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.networkExceptionHandlerProvider = networkExceptionHandlerProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetMessagesPageUseCase get() {
    // Every call yields a distinct use case, even when the providers return the same repository,
    // handler, bus and dispatcher.
    return newInstance(chatsRepositoryProvider.get(), networkExceptionHandlerProvider.get(), appEventBusProvider.get(), ioDispatcherProvider.get());
  }

  public static GetMessagesPageUseCase_Factory create(
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<ExceptionHandler> networkExceptionHandlerProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetMessagesPageUseCase_Factory(chatsRepositoryProvider, networkExceptionHandlerProvider, appEventBusProvider, ioDispatcherProvider);
  }

  /**
   * Parameter order here matches the use case constructor and the order in which get() resolves
   * the providers.
   */
  public static GetMessagesPageUseCase newInstance(ChatsRepository chatsRepository,
      ExceptionHandler networkExceptionHandler, AppEventBus appEventBus,
      CoroutineDispatcher ioDispatcher) {
    return new GetMessagesPageUseCase(chatsRepository, networkExceptionHandler, appEventBus, ioDispatcher);
  }
}
