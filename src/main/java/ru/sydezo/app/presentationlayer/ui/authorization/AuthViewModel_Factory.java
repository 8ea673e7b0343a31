/*
 * Builds AuthViewModel objects for Dagger. It holds one Provider for each of the six constructor
 * dependencies and resolves them only when get is called. get pulls a value from every provider
 * and passes them to newInstance, which calls the AuthViewModel constructor directly. The static
 * create method only wraps the providers in a new factory. The factory keeps no state beyond the
 * provider references, so whether the router, use cases, storage, event bus and string source are
 * shared or fresh depends on how each provider is scoped.
 */
package ru.sydezo.app.presentationlayer.ui.authorization;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.common.bus.AppEventBus;
import ru.sydezo.app.core.domain.repository.StorageRepository;
import ru.sydezo.app.core.domain.usecase.auth.ResetPasswordUseCase;
import ru.sydezo.app.core.domain.usecase.auth.SignInUseCase;
import ru.sydezo.app.core.ui.util.base.StringProvider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<SignInUseCase> signIsUseCaseProvider;

  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private final Provider<StorageRepository> storageProvider;

  private final Provider<AppEventBus> appEventBusProvider;

  private final Provider<StringProvider> stringProvider;

  public AuthViewModel_Factory(Provider<Router> routerProvider,
      Provider<SignInUseCase> signIsUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<StorageRepository> storageProvider, Provider<AppEventBus> appEventBusProvider,
      Provider<StringProvider> stringProvider) {
    this.routerProvider = routerProvider;
    this.signIsUseCaseProvider = signIsUseCaseProvider;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.storageProvider = storageProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public AuthViewModel get() {
    // Resolves all six providers on every call, in the constructor's parameter order, so an
    // unscoped provider yields a new dependency for each AuthViewModel built.
    return newInstance(routerProvider.get(), signIsUseCaseProvider.get(), resetPasswordUseCaseProvider.get(), storageProvider.get(), appEventBusProvider.get(), stringProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<Router> routerProvider,
      Provider<SignInUseCase> signIsUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<StorageRepository> storageProvider, Provider<AppEventBus> appEventBusProvider,
      Provider<StringProvider> stringProvider) {
    return new AuthViewModel_Factory(routerProvider, signIsUseCaseProvider, resetPasswordUseCaseProvider, storageProvider, appEventBusProvider, stringProvider);
  }

  public static AuthViewModel newInstance(Router router, SignInUseCase signIsUseCase,
      ResetPasswordUseCase resetPasswordUseCase, StorageRepository storage,
      AppEventBus appEventBus, StringProvider stringProvider) {
    // Lets callers build the view model from already-resolved objects without any Provider, for
    // example when wiring it by hand.
    return new AuthViewModel(router, signIsUseCase, resetPasswordUseCase, storage, appEventBus, stringProvider);
  }
}
