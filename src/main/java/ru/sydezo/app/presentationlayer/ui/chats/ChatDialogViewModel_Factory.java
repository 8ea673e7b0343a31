/*
 * Builds ChatDialogViewModel objects for Dagger from ten dependencies held as Provider handles.
 * These are a router, three chat use cases for loading message pages, sending and marking all
 * messages read, a resources manager, a chat dialog mapper, an Android Context, a main menu
 * controller, a permission event bus and a string source. get resolves every provider and passes
 * the values to newInstance, which calls the ChatDialogViewModel constructor directly. create only
 * wraps the providers in a new factory. The factory holds no state besides the provider
 * references, so sharing of any dependency across view models is decided by that provider's scope.
 */
package ru.sydezo.app.presentationlayer.ui.chats;

import android.content.Context;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.common.bus.PermissionEventBus;
import ru.sydezo.app.core.domain.usecase.chat.GetMessagesPageUseCase;
import ru.sydezo.app.core.domain.usecase.chat.ReadAllMessagesUseCase;
import ru.sydezo.app.core.domain.usecase.chat.SendMessageUseCase;
import ru.sydezo.app.core.ui.util.base.ResourcesManager;
import ru.sydezo.app.core.ui.util.base.StringProvider;
import ru.sydezo.app.mapper.chats.ChatDialogMapper;
import ru.sydezo.app.presentationlayer.ui.main.MainMenuController;

public final class ChatDialogViewModel_Factory implements Factory<ChatDialogViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<GetMessagesPageUseCase> getMessagesPageUseCaseProvider;

  private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  private final Provider<ReadAllMessagesUseCase> readAllMessagesUseCaseProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  private final Provider<ChatDialogMapper> chatDialogMapperProvider;

  /**
   * The Context comes from whatever binding the graph supplies for the plain Context type. The
   * view model therefore receives the object that binding yields, with no lifetime handling done
   * here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MainMenuController> mainMenuControllerProvider;

  private final Provider<PermissionEventBus> permissionEventBusProvider;

  private final Provider<StringProvider> stringProvider;

  public ChatDialogViewModel_Factory(Provider<Router> routerProvider,
      Provider<GetMessagesPageUseCase> getMessagesPageUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<ReadAllMessagesUseCase> readAllMessagesUseCaseProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<ChatDialogMapper> chatDialogMapperProvider, Provider<Context> contextProvider,
      Provider<MainMenuController> mainMenuControllerProvider,
      Provider<PermissionEventBus> permissionEventBusProvider,
      Provider<StringProvider> stringProvider) {
    this.routerProvider = routerProvider;
    this.getMessagesPageUseCaseProvider = getMessagesPageUseCaseProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.readAllMessagesUseCaseProvider = readAllMessagesUseCaseProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.chatDialogMapperProvider = chatDialogMapperProvider;
    this.contextProvider = contextProvider;
    this.mainMenuControllerProvider = mainMenuControllerProvider;
    this.permissionEventBusProvider = permissionEventBusProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ChatDialogViewModel get() {
    // Resolves all ten providers on every call, in the constructor's parameter order. Unscoped
    // dependencies are therefore created anew for each view model, and a failure in any provider
    // stops construction before the view model exists.
    return newInstance(routerProvider.get(), getMessagesPageUseCaseProvider.get(), sendMessageUseCaseProvider.get(), readAllMessagesUseCaseProvider.get(), resourcesManagerProvider.get(), chatDialogMapperProvider.get(), contextProvider.get(), mainMenuControllerProvider.get(), permissionEventBusProvider.get(), stringProvider.get());
  }

  public static ChatDialogViewModel_Factory create(Provider<Router> routerProvider,
      Provider<GetMessagesPageUseCase> getMessagesPageUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<ReadAllMessagesUseCase> readAllMessagesUseCaseProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<ChatDialogMapper> chatDialogMapperProvider, Provider<Context> contextProvider,
      Provider<MainMenuController> mainMenuControllerProvider,
      Provider<PermissionEventBus> permissionEventBusProvider,
      Provider<StringProvider> stringProvider) {
    return new ChatDialogViewModel_Factory(routerProvider, getMessagesPageUseCaseProvider, sendMessageUseCaseProvider, readAllMessagesUseCaseProvider, resourcesManagerProvider, chatDialogMapperProvider, contextProvider, mainMenuControllerProvider, permissionEventBusProvider, stringProvider);
  }

  /**
   * Static entry that needs no providers, so tests or manual wiring can pass ready objects. Its
   * parameter list must match the ChatDialogViewModel constructor exactly.
   */
  public static ChatDialogViewModel newInstance(Router router,
      GetMessagesPageUseCase getMessagesPageUseCase, SendMessageUseCase sendMessageUseCase,
      ReadAllMessagesUseCase readAllMessagesUseCase, ResourcesManager resourcesManager,
      ChatDialogMapper chatDialogMapper, Context context,
      MainMenuController mainMenuController, PermissionEventBus permissionEventBus,
      StringProvider stringProvider) {
    return new ChatDialogViewModel(router, getMessagesPageUseCase, sendMessageUseCase, readAllMessagesUseCase, resourcesManager, chatDialogMapper, context, mainMenuController, permissionEventBus, stringProvider);
  }
}
