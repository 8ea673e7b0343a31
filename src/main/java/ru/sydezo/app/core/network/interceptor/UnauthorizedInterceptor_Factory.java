/*
 * Supplies UnauthorizedInterceptor instances to Dagger from two providers, an AppEventBus and a
 * CoroutineDispatcher. get() resolves both in that order and passes them to newInstance, which
 * calls the interceptor constructor in the same order.
 */
package ru.sydezo.app.core.network.interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.sydezo.app.core.common.bus.AppEventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UnauthorizedInterceptor_Factory implements Factory<UnauthorizedInterceptor> {
  private final Provider<AppEventBus> appEventBusProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public UnauthorizedInterceptor_Factory(Provider<AppEventBus> appEventBusProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.appEventBusProvider = appEventBusProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UnauthorizedInterceptor get() {
    // No instance is kept. Every call builds a new interceptor from whatever values the two
    // providers return at that moment.
    return newInstance(appEventBusProvider.get(), dispatcherProvider.get());
  }

  public static UnauthorizedInterceptor_Factory create(
      Provider<AppEventBus> appEventBusProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UnauthorizedInterceptor_Factory(appEventBusProvider, dispatcherProvider);
  }

  public static UnauthorizedInterceptor newInstance(AppEventBus appEventBus,
      CoroutineDispatcher dispatcher) {
    return new UnauthorizedInterceptor(appEventBus, dispatcher);
  }
}
