/*
 * Supplies NetworkExceptionHandler objects to the Dagger graph from a Context provider. get reads
 * the provider each time and passes the Context to newInstance, so every call yields a separate
 * handler.
 */
package ru.sydezo.app.core.data.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkExceptionHandler_Factory implements Factory<NetworkExceptionHandler> {
  private final Provider<Context> contextProvider;

  public NetworkExceptionHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkExceptionHandler get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkExceptionHandler_Factory create(Provider<Context> contextProvider) {
    return new NetworkExceptionHandler_Factory(contextProvider);
  }

  public static NetworkExceptionHandler newInstance(Context context) {
    return new NetworkExceptionHandler(context);
  }
}
