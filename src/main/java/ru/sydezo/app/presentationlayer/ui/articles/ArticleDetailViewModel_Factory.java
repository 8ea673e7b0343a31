/*
 * Builds ArticleDetailViewModel instances from a Router, a GetArticleByIdUseCase and an
 * ImagesUtils. The factory keeps one Provider per dependency. Each get call pulls a value from
 * every provider and passes the three values to newInstance, which calls the view model's
 * constructor in that argument order.
 */
package ru.sydezo.app.presentationlayer.ui.articles;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.domain.usecase.article.GetArticleByIdUseCase;
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils;

public final class ArticleDetailViewModel_Factory implements Factory<ArticleDetailViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<GetArticleByIdUseCase> getArticleByIdUseCaseProvider;

  private final Provider<ImagesUtils> imagesUtilsProvider;

  public ArticleDetailViewModel_Factory(Provider<Router> routerProvider,
      Provider<GetArticleByIdUseCase> getArticleByIdUseCaseProvider,
      Provider<ImagesUtils> imagesUtilsProvider) {
    this.routerProvider = routerProvider;
    this.getArticleByIdUseCaseProvider = getArticleByIdUseCaseProvider;
    this.imagesUtilsProvider = imagesUtilsProvider;
  }

  /**
   * No instance is cached, so two calls give two distinct view models, each built from fresh
   * provider lookups.
   */
  @Override
  public ArticleDetailViewModel get() {
    return newInstance(routerProvider.get(), getArticleByIdUseCaseProvider.get(), imagesUtilsProvider.get());
  }

  public static ArticleDetailViewModel_Factory create(Provider<Router> routerProvider,
      Provider<GetArticleByIdUseCase> getArticleByIdUseCaseProvider,
      Provider<ImagesUtils> imagesUtilsProvider) {
    return new ArticleDetailViewModel_Factory(routerProvider, getArticleByIdUseCaseProvider, imagesUtilsProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a view model without any
   * providers.
   */
  public static ArticleDetailViewModel newInstance(Router router,
      GetArticleByIdUseCase getArticleByIdUseCase, ImagesUtils imagesUtils) {
    return new ArticleDetailViewModel(router, getArticleByIdUseCase, imagesUtils);
  }
}
