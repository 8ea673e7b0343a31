/*
 * Supplies DynamicsRepositoryImpl objects to the Dagger graph from a RemoteDataSource provider.
 * create wraps the provider, and get asks it for a value on each call and passes that value to
 * newInstance, which runs the constructor.
 */
package ru.sydezo.app.core.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.network.RemoteDataSource;

public final class DynamicsRepositoryImpl_Factory implements Factory<DynamicsRepositoryImpl> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public DynamicsRepositoryImpl_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DynamicsRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static DynamicsRepositoryImpl_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new DynamicsRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  /**
   * Can also be called directly with an existing RemoteDataSource, bypassing the provider.
   */
  public static DynamicsRepositoryImpl newInstance(RemoteDataSource remoteDataSource) {
    return new DynamicsRepositoryImpl(remoteDataSource);
  }
}
