/*
 * Fills four fields of a MessagingService from providers. The constructor, or the create helper,
 * stores one Provider per dependency. injectMembers later calls get on each provider and passes
 * the value to a static setter that writes the field directly, so those fields must be reachable
 * from this package. The setters also let code set a single field without going through a
 * provider.
 */
package ru.sydezo.app.presentationlayer.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sydezo.app.core.domain.repository.ProfileRepository;
import ru.sydezo.app.core.domain.repository.StorageRepository;
import ru.sydezo.app.core.domain.usecase.profile.UpdateFCMTokenUseCase;
import ru.sydezo.app.presentationlayer.util.PushNotifications;

public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<StorageRepository> sharedRepositoryProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<UpdateFCMTokenUseCase> updateFCMTokenUseCaseProvider;

  public MessagingService_MembersInjector(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<StorageRepository> sharedRepositoryProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<UpdateFCMTokenUseCase> updateFCMTokenUseCaseProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.sharedRepositoryProvider = sharedRepositoryProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.updateFCMTokenUseCaseProvider = updateFCMTokenUseCaseProvider;
  }

  /**
   * Static factory that matches the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<MessagingService> create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<StorageRepository> sharedRepositoryProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<UpdateFCMTokenUseCase> updateFCMTokenUseCaseProvider) {
    return new MessagingService_MembersInjector(profileRepositoryProvider, sharedRepositoryProvider, pushNotificationsProvider, updateFCMTokenUseCaseProvider);
  }

  /**
   * Nothing is cached here: each injection asks every provider again, so the providers' scoping
   * decides whether instances are shared between services.
   */
  @Override
  public void injectMembers(MessagingService instance) {
    // The fields are filled in the order written; a provider that throws stops injection and
    // leaves the later fields unset.
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectSharedRepository(instance, sharedRepositoryProvider.get());
    injectPushNotifications(instance, pushNotificationsProvider.get());
    injectUpdateFCMTokenUseCase(instance, updateFCMTokenUseCaseProvider.get());
  }

  public static void injectProfileRepository(MessagingService instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  /**
   * Takes a StorageRepository but stores it in the field named sharedRepository.
   */
  public static void injectSharedRepository(MessagingService instance,
      StorageRepository sharedRepository) {
    instance.sharedRepository = sharedRepository;
  }

  public static void injectPushNotifications(MessagingService instance,
      PushNotifications pushNotifications) {
    instance.pushNotifications = pushNotifications;
  }

  public static void injectUpdateFCMTokenUseCase(MessagingService instance,
      UpdateFCMTokenUseCase updateFCMTokenUseCase) {
    instance.updateFCMTokenUseCase = updateFCMTokenUseCase;
  }
}
