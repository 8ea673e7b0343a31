/*
 * Builds IrnbyToolbarViewModel instances from three providers, for the images utilities, the
 * storage repository and the main menu controller. create and the constructor only store the
 * providers. Each get call asks every provider for a value and hands the three, in constructor
 * order, to newInstance, which calls the view model's constructor. newInstance can also be used on
 * its own when the three dependencies are already at hand.
 */
package ru.sydezo.app.presentationlayer.ui.widget;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.domain.repository.StorageRepository;
import ru.sydezo.app.presentationlayer.ui.main.MainMenuController;
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils;

public final class IrnbyToolbarViewModel_Factory implements Factory<IrnbyToolbarViewModel> {
  private final Provider<ImagesUtils> imagesUtilsProvider;

  private final Provider<StorageRepository> storageRepositoryProvider;

  private final Provider<MainMenuController> mainMenuControllerProvider;

  public IrnbyToolbarViewModel_Factory(Provider<ImagesUtils> imagesUtilsProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<MainMenuController> mainMenuControllerProvider) {
    this.imagesUtilsProvider = imagesUtilsProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.mainMenuControllerProvider = mainMenuControllerProvider;
  }

  @Override
  public IrnbyToolbarViewModel get() {
    // A new view model is constructed on every call, because this factory caches nothing between
    // calls.
    return newInstance(imagesUtilsProvider.get(), storageRepositoryProvider.get(), mainMenuControllerProvider.get());
  }

  public static IrnbyToolbarViewModel_Factory create(
      Provider<ImagesUtils> imagesUtilsProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<MainMenuController> mainMenuControllerProvider) {
    return new IrnbyToolbarViewModel_Factory(imagesUtilsProvider, storageRepositoryProvider, mainMenuControllerProvider);
  }

  public static IrnbyToolbarViewModel newInstance(ImagesUtils imagesUtils,
      StorageRepository storageRepository, MainMenuController mainMenuController) {
    return new IrnbyToolbarViewModel(imagesUtils, storageRepository, mainMenuController);
  }
}
