/*
 * Builds ChatsViewModel objects for Dagger from five Provider handles: a main menu controller, a
 * chat list use case, a resources manager, an image helper and a router. get resolves each
 * provider and passes the values to newInstance, which calls the ChatsViewModel constructor
 * directly. create only wraps the providers. Here the router comes last, unlike the other view
 * model factories, because the order follows this view model's own constructor.
 */
package ru.sydezo.app.presentationlayer.ui.chats;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.domain.usecase.chat.GetChatListUseCase;
import ru.sydezo.app.core.ui.util.base.ResourcesManager;
import ru.sydezo.app.presentationlayer.ui.main.MainMenuController;
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils;

public final class ChatsViewModel_Factory implements Factory<ChatsViewModel> {
  private final Provider<MainMenuController> mainMenuControllerProvider;

  private final Provider<GetChatListUseCase> getChatListUseCaseProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  private final Provider<ImagesUtils> imagesUtilsProvider;

  private final Provider<Router> routerProvider;

  public ChatsViewModel_Factory(Provider<MainMenuController> mainMenuControllerProvider,
      Provider<GetChatListUseCase> getChatListUseCaseProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<ImagesUtils> imagesUtilsProvider, Provider<Router> routerProvider) {
    this.mainMenuControllerProvider = mainMenuControllerProvider;
    this.getChatListUseCaseProvider = getChatListUseCaseProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.imagesUtilsProvider = imagesUtilsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ChatsViewModel get() {
    // Resolves all five providers on every call. Unscoped dependencies are therefore new for each
    // ChatsViewModel, and an exception from any provider aborts construction.
    return newInstance(mainMenuControllerProvider.get(), getChatListUseCaseProvider.get(), resourcesManagerProvider.get(), imagesUtilsProvider.get(), routerProvider.get());
  }

  public static ChatsViewModel_Factory create(
      Provider<MainMenuController> mainMenuControllerProvider,
      Provider<GetChatListUseCase> getChatListUseCaseProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<ImagesUtils> imagesUtilsProvider, Provider<Router> routerProvider) {
    return new ChatsViewModel_Factory(mainMenuControllerProvider, getChatListUseCaseProvider, resourcesManagerProvider, imagesUtilsProvider, routerProvider);
  }

  /**
   * Lets callers build the view model from ready objects without providers. The argument order
   * must match the ChatsViewModel constructor.
   */
  public static ChatsViewModel newInstance(MainMenuController mainMenuController,
      GetChatListUseCase getChatListUseCase, ResourcesManager resourcesManager,
      ImagesUtils imagesUtils, Router router) {
    return new ChatsViewModel(mainMenuController, getChatListUseCase, resourcesManager, imagesUtils, router);
  }
}
