/*
 * Builds GetArticleByIdUseCase objects for Dagger: get() asks the stored ArticleRepository
 * provider for a repository and passes it to newInstance, so every call returns a new use case.
 */
package ru.sydezo.app.core.domain.usecase.article;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.domain.repository.ArticleRepository;

public final class GetArticleByIdUseCase_Factory implements Factory<GetArticleByIdUseCase> {
  private final Provider<ArticleRepository> articleRepositoryProvider;

  public GetArticleByIdUseCase_Factory(Provider<ArticleRepository> articleRepositoryProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  @Override
  public GetArticleByIdUseCase get() {
    // The provider is read on each call rather than in the constructor, so whether the repository
    // is shared depends on how that provider is bound.
    return newInstance(articleRepositoryProvider.get());
  }

  public static GetArticleByIdUseCase_Factory create(
      Provider<ArticleRepository> articleRepositoryProvider) {
    return new GetArticleByIdUseCase_Factory(articleRepositoryProvider);
  }

  public static GetArticleByIdUseCase newInstance(ArticleRepository articleRepository) {
    return new GetArticleByIdUseCase(articleRepository);
  }
}
