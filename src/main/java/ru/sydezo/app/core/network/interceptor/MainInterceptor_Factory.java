/*
 * Supplies MainInterceptor instances to Dagger from a single StorageRepository provider. get()
 * resolves that provider and hands the result to newInstance, which calls the interceptor
 * constructor.
 */
package ru.sydezo.app.core.network.interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.domain.repository.StorageRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainInterceptor_Factory implements Factory<MainInterceptor> {
  private final Provider<StorageRepository> sharedPreferenceRepositoryProvider;

  public MainInterceptor_Factory(
      Provider<StorageRepository> sharedPreferenceRepositoryProvider) {
    this.sharedPreferenceRepositoryProvider = sharedPreferenceRepositoryProvider;
  }

  @Override
  public MainInterceptor get() {
    // Each call resolves the repository provider again and returns a new interceptor. Reusing one
    // interceptor therefore depends on how this factory is wrapped, not on this class.
    return newInstance(sharedPreferenceRepositoryProvider.get());
  }

  public static MainInterceptor_Factory create(
      Provider<StorageRepository> sharedPreferenceRepositoryProvider) {
    return new MainInterceptor_Factory(sharedPreferenceRepositoryProvider);
  }

  public static MainInterceptor newInstance(StorageRepository sharedPreferenceRepository) {
    return new MainInterceptor(sharedPreferenceRepository);
  }
}
