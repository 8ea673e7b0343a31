/*
 * Dagger factory for FeedbackViewModel. It holds three providers, and on each get it pulls one
 * value from each and passes them to the view model's constructor. The create and newInstance
 * helpers let other Dagger code build the factory, or the view model itself, without reflection.
 */
package ru.sydezo.app.presentationlayer.ui.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.domain.repository.StorageRepository;
import ru.sydezo.app.core.domain.usecase.feedback.GetFeedbackCategoriesUseCase;
import ru.sydezo.app.core.domain.usecase.feedback.SendFeedbackUseCase;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  /**
   * Providers are only read inside get, so a view model's dependencies are resolved when it is
   * built, not when the factory is built.
   */
  private final Provider<StorageRepository> sharedRepositoryProvider;

  private final Provider<GetFeedbackCategoriesUseCase> getFeedbackCategoriesUseCaseProvider;

  private final Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

  public FeedbackViewModel_Factory(Provider<StorageRepository> sharedRepositoryProvider,
      Provider<GetFeedbackCategoriesUseCase> getFeedbackCategoriesUseCaseProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider) {
    this.sharedRepositoryProvider = sharedRepositoryProvider;
    this.getFeedbackCategoriesUseCaseProvider = getFeedbackCategoriesUseCaseProvider;
    this.sendFeedbackUseCaseProvider = sendFeedbackUseCaseProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Each call builds a new FeedbackViewModel. Whether the three dependencies are shared depends
    // on how their providers are scoped.
    return newInstance(sharedRepositoryProvider.get(), getFeedbackCategoriesUseCaseProvider.get(), sendFeedbackUseCaseProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      Provider<StorageRepository> sharedRepositoryProvider,
      Provider<GetFeedbackCategoriesUseCase> getFeedbackCategoriesUseCaseProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider) {
    return new FeedbackViewModel_Factory(sharedRepositoryProvider, getFeedbackCategoriesUseCaseProvider, sendFeedbackUseCaseProvider);
  }

  /**
   * The argument order must match FeedbackViewModel's constructor: storage repository, then the
   * categories use case, then the send use case.
   */
  public static FeedbackViewModel newInstance(StorageRepository sharedRepository,
      GetFeedbackCategoriesUseCase getFeedbackCategoriesUseCase,
      SendFeedbackUseCase sendFeedbackUseCase) {
    return new FeedbackViewModel(sharedRepository, getFeedbackCategoriesUseCase, sendFeedbackUseCase);
  }
}
