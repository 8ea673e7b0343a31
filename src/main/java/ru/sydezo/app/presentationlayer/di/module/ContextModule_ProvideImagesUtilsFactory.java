/*
 * Exposes ImagesUtils to the dependency graph, built by ContextModule.provideImagesUtils from a
 * StorageRepository. get() resolves the repository from the stored provider, and the static method
 * forwards it to the module singleton, rejecting a null result. Both mapper factories above that
 * take ImagesUtils depend on this type.
 */
package ru.sydezo.app.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.sydezo.app.core.domain.repository.StorageRepository;
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils;

public final class ContextModule_ProvideImagesUtilsFactory implements Factory<ImagesUtils> {
  /**
   * Supplies the StorageRepository that the module receives as its localShared argument.
   */
  private final Provider<StorageRepository> localSharedProvider;

  public ContextModule_ProvideImagesUtilsFactory(
      Provider<StorageRepository> localSharedProvider) {
    this.localSharedProvider = localSharedProvider;
  }

  @Override
  public ImagesUtils get() {
    return provideImagesUtils(localSharedProvider.get());
  }

  public static ContextModule_ProvideImagesUtilsFactory create(
      Provider<StorageRepository> localSharedProvider) {
    return new ContextModule_ProvideImagesUtilsFactory(localSharedProvider);
  }

  public static ImagesUtils provideImagesUtils(StorageRepository localShared) {
    return Preconditions.checkNotNullFromProvides(ContextModule.INSTANCE.provideImagesUtils(localShared));
  }
}
