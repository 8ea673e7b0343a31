/*
 * Supplies StorageRepositoryImpl objects to the Dagger graph from a Context provider and a Gson
 * provider. create wraps the two providers, and get pulls a value from each and hands both to
 * newInstance, which calls the constructor.
 */
package ru.sydezo.app.core.data.datasource;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageRepositoryImpl_Factory implements Factory<StorageRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public StorageRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StorageRepositoryImpl get() {
    // Both providers are queried on every call, so each get builds a new repository instead of
    // returning an earlier one.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static StorageRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new StorageRepositoryImpl_Factory(contextProvider, gsonProvider);
  }

  public static StorageRepositoryImpl newInstance(Context context, Gson gson) {
    return new StorageRepositoryImpl(context, gson);
  }
}
