/*
 * Builds ArticlesViewModel instances from six dependencies: a Router, three article use cases, an
 * ImagesUtils and a StorageRepository. One Provider per dependency is stored at construction. get
 * asks each provider for a value and passes all six to newInstance, which calls the view model's
 * constructor. The provider order in the constructor and create must stay aligned with the
 * parameter order of newInstance.
 */
package ru.sydezo.app.presentationlayer.ui.articles;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.domain.repository.StorageRepository;
import ru.sydezo.app.core.domain.usecase.article.GetArticleCategoriesUseCase;
import ru.sydezo.app.core.domain.usecase.article.GetArticlesUseCase;
import ru.sydezo.app.core.domain.usecase.article.ToggleArticleFavouriteUseCase;
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils;

public final class ArticlesViewModel_Factory implements Factory<ArticlesViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<GetArticleCategoriesUseCase> getArticleCategoriesUseCaseProvider;

  private final Provider<GetArticlesUseCase> getArticlesUseCaseProvider;

  private final Provider<ToggleArticleFavouriteUseCase> toggleArticleFavouriteUseCaseProvider;

  private final Provider<ImagesUtils> imagesUtilsProvider;

  /**
   * Supplies the StorageRepository that the view model receives under the name sharedRepository.
   */
  private final Provider<StorageRepository> sharedRepositoryProvider;

  public ArticlesViewModel_Factory(Provider<Router> routerProvider,
      Provider<GetArticleCategoriesUseCase> getArticleCategoriesUseCaseProvider,
      Provider<GetArticlesUseCase> getArticlesUseCaseProvider,
      Provider<ToggleArticleFavouriteUseCase> toggleArticleFavouriteUseCaseProvider,
      Provider<ImagesUtils> imagesUtilsProvider,
      Provider<StorageRepository> sharedRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.getArticleCategoriesUseCaseProvider = getArticleCategoriesUseCaseProvider;
    this.getArticlesUseCaseProvider = getArticlesUseCaseProvider;
    this.toggleArticleFavouriteUseCaseProvider = toggleArticleFavouriteUseCaseProvider;
    this.imagesUtilsProvider = imagesUtilsProvider;
    this.sharedRepositoryProvider = sharedRepositoryProvider;
  }

  /**
   * Every call pulls fresh values from all six providers and builds a new view model. Providers
   * are queried in parameter order, so a failing provider ends the call before the later ones are
   * touched.
   */
  @Override
  public ArticlesViewModel get() {
    return newInstance(routerProvider.get(), getArticleCategoriesUseCaseProvider.get(), getArticlesUseCaseProvider.get(), toggleArticleFavouriteUseCaseProvider.get(), imagesUtilsProvider.get(), sharedRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static ArticlesViewModel_Factory create(Provider<Router> routerProvider,
      Provider<GetArticleCategoriesUseCase> getArticleCategoriesUseCaseProvider,
      Provider<GetArticlesUseCase> getArticlesUseCaseProvider,
      Provider<ToggleArticleFavouriteUseCase> toggleArticleFavouriteUseCaseProvider,
      Provider<ImagesUtils> imagesUtilsProvider,
      Provider<StorageRepository> sharedRepositoryProvider) {
    return new ArticlesViewModel_Factory(routerProvider, getArticleCategoriesUseCaseProvider, getArticlesUseCaseProvider, toggleArticleFavouriteUseCaseProvider, imagesUtilsProvider, sharedRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold all six dependencies, bypassing the
   * providers.
   */
  public static ArticlesViewModel newInstance(Router router,
      GetArticleCategoriesUseCase getArticleCategoriesUseCase,
      GetArticlesUseCase getArticlesUseCase,
      ToggleArticleFavouriteUseCase toggleArticleFavouriteUseCase, ImagesUtils imagesUtils,
      StorageRepository sharedRepository) {
    return new ArticlesViewModel(router, getArticleCategoriesUseCase, getArticlesUseCase, toggleArticleFavouriteUseCase, imagesUtils, sharedRepository);
  }
}
