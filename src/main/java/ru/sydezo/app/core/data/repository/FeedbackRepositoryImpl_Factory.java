/*
 * Supplies FeedbackRepositoryImpl objects to the Dagger graph from a RemoteDataSource provider.
 * create wraps the provider, and get reads it on each call and passes the result to newInstance,
 * which runs the constructor.
 */
package ru.sydezo.app.core.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.network.RemoteDataSource;

public final class FeedbackRepositoryImpl_Factory implements Factory<FeedbackRepositoryImpl> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public FeedbackRepositoryImpl_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public FeedbackRepositoryImpl get() {
    // A fresh provider value and a fresh repository come back on every call.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static FeedbackRepositoryImpl_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new FeedbackRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static FeedbackRepositoryImpl newInstance(RemoteDataSource remoteDataSource) {
    return new FeedbackRepositoryImpl(remoteDataSource);
  }
}
