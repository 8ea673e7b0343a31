/*
 * Supplies SendMessageUseCase objects. Providers for a ChatsRepository, ExceptionHandler,
 * AppEventBus and CoroutineDispatcher are stored when the factory is built, and each get()
 * resolves them and passes the results to newInstance, which constructs a new use case; create is
 * the static route to the factory itself.
 */
package ru.sydezo.app.core.domain.usecase.chat;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.sydezo.app.core.common.bus.AppEventBus;
import ru.sydezo.app.core.domain.ExceptionHandler;
import ru.sydezo.app.core.domain.repository.ChatsRepository;

public final class SendMessageUseCase_Factory implements Factory<SendMessageUseCase> {
  /**
   * Resolved lazily in get(), so making the factory does not yet require a repository.
   */
  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<ExceptionHandler> networkExceptionHandlerProvider;

  private final Provider<AppEventBus> appEventBusProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SendMessageUseCase_Factory(Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<ExceptionHandler> networkExceptionHandlerProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.networkExceptionHandlerProvider = networkExceptionHandlerProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SendMessageUseCase get() {
    // The four values are fetched in field order and passed straight through; no checks are made
    // on them here.
    return newInstance(chatsRepositoryProvider.get(), networkExceptionHandlerProvider.get(), appEventBusProvider.get(), ioDispatcherProvider.get());
  }

  public static SendMessageUseCase_Factory create(
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<ExceptionHandler> networkExceptionHandlerProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SendMessageUseCase_Factory(chatsRepositoryProvider, networkExceptionHandlerProvider, appEventBusProvider, ioDispatcherProvider);
  }

  /**
   * Mirrors the use case constructor argument for argument; changing that constructor means
   * changing this method and get() together.
   */
  public static SendMessageUseCase newInstance(ChatsRepository chatsRepository,
      ExceptionHandler networkExceptionHandler, AppEventBus appEventBus,
      CoroutineDispatcher ioDispatcher) {
    return new SendMessageUseCase(chatsRepository, networkExceptionHandler, appEventBus, ioDispatcher);
  }
}
