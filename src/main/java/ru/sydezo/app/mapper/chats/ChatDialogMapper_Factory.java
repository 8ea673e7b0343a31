/*
 * Builds ChatDialogMapper objects from two providers, one for ResourcesManager and one for
 * ImagesUtils. get() takes one value from each provider and passes them to newInstance, which
 * calls the constructor. Each get() call therefore yields a fresh mapper, and none is cached.
 */
package ru.sydezo.app.mapper.chats;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.ui.util.base.ResourcesManager;
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils;

public final class ChatDialogMapper_Factory implements Factory<ChatDialogMapper> {
  private final Provider<ResourcesManager> resourcesManagerProvider;

  private final Provider<ImagesUtils> imagesUtilsProvider;

  public ChatDialogMapper_Factory(Provider<ResourcesManager> resourcesManagerProvider,
      Provider<ImagesUtils> imagesUtilsProvider) {
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.imagesUtilsProvider = imagesUtilsProvider;
  }

  @Override
  public ChatDialogMapper get() {
    // Both providers are queried on every call, in constructor argument order.
    return newInstance(resourcesManagerProvider.get(), imagesUtilsProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static ChatDialogMapper_Factory create(
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<ImagesUtils> imagesUtilsProvider) {
    return new ChatDialogMapper_Factory(resourcesManagerProvider, imagesUtilsProvider);
  }

  public static ChatDialogMapper newInstance(ResourcesManager resourcesManager,
      ImagesUtils imagesUtils) {
    return new ChatDialogMapper(resourcesManager, imagesUtils);
  }
}
