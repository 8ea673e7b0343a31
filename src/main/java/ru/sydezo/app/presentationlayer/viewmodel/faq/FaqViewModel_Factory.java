/*
 * Builds FaqViewModel instances from a Router provider and a FaqRepository provider. get()
 * resolves both on each call and passes them to newInstance, which calls the constructor, and
 * create builds the factory from the providers.
 */
package ru.sydezo.app.presentationlayer.viewmodel.faq;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.domain.repository.FaqRepository;

public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<FaqRepository> faqRepositoryProvider;

  public FaqViewModel_Factory(Provider<Router> routerProvider,
      Provider<FaqRepository> faqRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.faqRepositoryProvider = faqRepositoryProvider;
  }

  @Override
  public FaqViewModel get() {
    // The Router is resolved before the repository, matching the order of the constructor
    // parameters, and each call returns a distinct FaqViewModel.
    return newInstance(routerProvider.get(), faqRepositoryProvider.get());
  }

  public static FaqViewModel_Factory create(Provider<Router> routerProvider,
      Provider<FaqRepository> faqRepositoryProvider) {
    return new FaqViewModel_Factory(routerProvider, faqRepositoryProvider);
  }

  public static FaqViewModel newInstance(Router router, FaqRepository faqRepository) {
    return new FaqViewModel(router, faqRepository);
  }
}
