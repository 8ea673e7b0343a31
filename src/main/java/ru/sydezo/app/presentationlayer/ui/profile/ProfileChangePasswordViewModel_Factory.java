/*
 * Creates ProfileChangePasswordViewModel instances. The factory keeps two providers, and each get
 * call takes one value from each, the use case first, then passes them to newInstance, which calls
 * the view model constructor. Nothing is cached, so every get returns a new view model.
 */
package ru.sydezo.app.presentationlayer.ui.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.domain.usecase.profile.ProfileChangePasswordUseCase;
import ru.sydezo.app.core.ui.util.base.StringProvider;

public final class ProfileChangePasswordViewModel_Factory implements Factory<ProfileChangePasswordViewModel> {
  private final Provider<ProfileChangePasswordUseCase> profileChangePasswordUseCaseProvider;

  private final Provider<StringProvider> stringProvider;

  public ProfileChangePasswordViewModel_Factory(
      Provider<ProfileChangePasswordUseCase> profileChangePasswordUseCaseProvider,
      Provider<StringProvider> stringProvider) {
    this.profileChangePasswordUseCaseProvider = profileChangePasswordUseCaseProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ProfileChangePasswordViewModel get() {
    return newInstance(profileChangePasswordUseCaseProvider.get(), stringProvider.get());
  }

  public static ProfileChangePasswordViewModel_Factory create(
      Provider<ProfileChangePasswordUseCase> profileChangePasswordUseCaseProvider,
      Provider<StringProvider> stringProvider) {
    return new ProfileChangePasswordViewModel_Factory(profileChangePasswordUseCaseProvider, stringProvider);
  }

  /**
   * Passes the arguments to the constructor in the same order; changing the view model's
   * constructor means updating this method, get, create and the fields together.
   */
  public static ProfileChangePasswordViewModel newInstance(
      ProfileChangePasswordUseCase profileChangePasswordUseCase, StringProvider stringProvider) {
    return new ProfileChangePasswordViewModel(profileChangePasswordUseCase, stringProvider);
  }
}
