/*
 * Builds ProfileViewModel instances for dependency injection from eleven stored providers. Each
 * get call takes one value from every provider and passes all eleven to newInstance, which calls
 * the ProfileViewModel constructor. Nothing is cached, so each get returns a new view model.
 * Whether dependencies such as the Context or the repository are shared between view models
 * depends on how their providers were bound. Callers that already hold the values can call
 * newInstance directly and bypass the providers.
 */
package ru.sydezo.app.presentationlayer.ui.profile;

import android.content.Context;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.common.bus.PermissionEventBus;
import ru.sydezo.app.core.domain.repository.StorageRepository;
import ru.sydezo.app.core.domain.usecase.profile.ChangeAvatarUseCase;
import ru.sydezo.app.core.domain.usecase.profile.DeleteAvatarUseCase;
import ru.sydezo.app.core.domain.usecase.profile.DeleteMyDataUseCase;
import ru.sydezo.app.core.domain.usecase.profile.EditProfileUseCase;
import ru.sydezo.app.core.domain.usecase.profile.InitProfileUseCase;
import ru.sydezo.app.core.ui.util.base.StringProvider;
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * The Context comes from its own provider like every other dependency, so which Context the view
   * model receives is decided where that provider is bound, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Router> routerProvider;

  private final Provider<StorageRepository> storageRepositoryProvider;

  private final Provider<DeleteMyDataUseCase> deleteMyDataUseCaseProvider;

  private final Provider<DeleteAvatarUseCase> deleteAvatarUseCaseProvider;

  private final Provider<ChangeAvatarUseCase> changeAvatarUseCaseProvider;

  private final Provider<EditProfileUseCase> editProfileUseCaseProvider;

  private final Provider<InitProfileUseCase> initProfileUseCaseProvider;

  private final Provider<ImagesUtils> imagesUtilsProvider;

  private final Provider<PermissionEventBus> permissionEventBusProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * Fields are assigned in constructor-parameter order; the providers are not checked for null, so
   * a missing one surfaces only when get calls it.
   */
  public ProfileViewModel_Factory(Provider<Context> contextProvider,
      Provider<Router> routerProvider, Provider<StorageRepository> storageRepositoryProvider,
      Provider<DeleteMyDataUseCase> deleteMyDataUseCaseProvider,
      Provider<DeleteAvatarUseCase> deleteAvatarUseCaseProvider,
      Provider<ChangeAvatarUseCase> changeAvatarUseCaseProvider,
      Provider<EditProfileUseCase> editProfileUseCaseProvider,
      Provider<InitProfileUseCase> initProfileUseCaseProvider,
      Provider<ImagesUtils> imagesUtilsProvider,
      Provider<PermissionEventBus> permissionEventBusProvider,
      Provider<StringProvider> stringProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.deleteMyDataUseCaseProvider = deleteMyDataUseCaseProvider;
    this.deleteAvatarUseCaseProvider = deleteAvatarUseCaseProvider;
    this.changeAvatarUseCaseProvider = changeAvatarUseCaseProvider;
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
    this.initProfileUseCaseProvider = initProfileUseCaseProvider;
    this.imagesUtilsProvider = imagesUtilsProvider;
    this.permissionEventBusProvider = permissionEventBusProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Arguments are evaluated left to right, so the Context provider is queried first and
    // stringProvider last; if any provider throws, the later ones are not called and no view model
    // is created.
    return newInstance(contextProvider.get(), routerProvider.get(), storageRepositoryProvider.get(), deleteMyDataUseCaseProvider.get(), deleteAvatarUseCaseProvider.get(), changeAvatarUseCaseProvider.get(), editProfileUseCaseProvider.get(), initProfileUseCaseProvider.get(), imagesUtilsProvider.get(), permissionEventBusProvider.get(), stringProvider.get());
  }

  /**
   * Static entry point with the constructor's exact parameters; it returns a new factory on every
   * call.
   */
  public static ProfileViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Router> routerProvider, Provider<StorageRepository> storageRepositoryProvider,
      Provider<DeleteMyDataUseCase> deleteMyDataUseCaseProvider,
      Provider<DeleteAvatarUseCase> deleteAvatarUseCaseProvider,
      Provider<ChangeAvatarUseCase> changeAvatarUseCaseProvider,
      Provider<EditProfileUseCase> editProfileUseCaseProvider,
      Provider<InitProfileUseCase> initProfileUseCaseProvider,
      Provider<ImagesUtils> imagesUtilsProvider,
      Provider<PermissionEventBus> permissionEventBusProvider,
      Provider<StringProvider> stringProvider) {
    return new ProfileViewModel_Factory(contextProvider, routerProvider, storageRepositoryProvider, deleteMyDataUseCaseProvider, deleteAvatarUseCaseProvider, changeAvatarUseCaseProvider, editProfileUseCaseProvider, initProfileUseCaseProvider, imagesUtilsProvider, permissionEventBusProvider, stringProvider);
  }

  /**
   * Must follow the ProfileViewModel constructor's parameter order; adding a dependency means
   * extending this method, get, create, the constructor and the fields together.
   */
  public static ProfileViewModel newInstance(Context context, Router router,
      StorageRepository storageRepository, DeleteMyDataUseCase deleteMyDataUseCase,
      DeleteAvatarUseCase deleteAvatarUseCase, ChangeAvatarUseCase changeAvatarUseCase,
      EditProfileUseCase editProfileUseCase, InitProfileUseCase initProfileUseCase,
      ImagesUtils imagesUtils, PermissionEventBus permissionEventBus,
      StringProvider stringProvider) {
    return new ProfileViewModel(context, router, storageRepository, deleteMyDataUseCase, deleteAvatarUseCase, changeAvatarUseCase, editProfileUseCase, initProfileUseCase, imagesUtils, permissionEventBus, stringProvider);
  }
}
