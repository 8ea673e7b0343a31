/*
 * Builds GetChatListUseCase objects from providers of a ChatsRepository, ExceptionHandler,
 * AppEventBus and CoroutineDispatcher. Construction and create only store the providers, so
 * nothing is resolved until get() runs; get() then takes one value from each provider and passes
 * them to newInstance, which constructs a new use case.
 */
package ru.sydezo.app.core.domain.usecase.chat;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.sydezo.app.core.common.bus.AppEventBus;
import ru.sydezo.app.core.domain.ExceptionHandler;
import ru.sydezo.app.core.domain.repository.ChatsRepository;

public final class GetChatListUseCase_Factory implements Factory<GetChatListUseCase> {
  /**
   * Stored as a provider rather than a repository so that resolution happens on each get() call.
   */
  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<ExceptionHandler> networkExceptionHandlerProvider;

  private final Provider<AppEventBus> appEventBusProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetChatListUseCase_Factory(Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<ExceptionHandler> networkExceptionHandlerProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.networkExceptionHandlerProvider = networkExceptionHandlerProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetChatListUseCase get() {
    // Resolves the providers in constructor order; if one of them throws, no use case is built and
    // the exception reaches the caller.
    return newInstance(chatsRepositoryProvider.get(), networkExceptionHandlerProvider.get(), appEventBusProvider.get(), ioDispatcherProvider.get());
  }

  public static GetChatListUseCase_Factory create(
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<ExceptionHandler> networkExceptionHandlerProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetChatListUseCase_Factory(chatsRepositoryProvider, networkExceptionHandlerProvider, appEventBusProvider, ioDispatcherProvider);
  }

  /**
   * Usable without the factory when all four dependencies are already at hand.
   */
  public static GetChatListUseCase newInstance(ChatsRepository chatsRepository,
      ExceptionHandler networkExceptionHandler, AppEventBus appEventBus,
      CoroutineDispatcher ioDispatcher) {
    return new GetChatListUseCase(chatsRepository, networkExceptionHandler, appEventBus, ioDispatcher);
  }
}
