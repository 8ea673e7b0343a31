/*
 * Produces GetArticlesUseCase objects from an ArticleRepository provider held by the factory;
 * get() resolves the provider and calls newInstance, which always constructs a new use case.
 */
package ru.sydezo.app.core.domain.usecase.article;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.domain.repository.ArticleRepository;

public final class GetArticlesUseCase_Factory implements Factory<GetArticlesUseCase> {
  /**
   * Kept unresolved until get() runs, so building the factory does not yet fetch a repository.
   */
  private final Provider<ArticleRepository> articleRepositoryProvider;

  public GetArticlesUseCase_Factory(Provider<ArticleRepository> articleRepositoryProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  @Override
  public GetArticlesUseCase get() {
    return newInstance(articleRepositoryProvider.get());
  }

  public static GetArticlesUseCase_Factory create(
      Provider<ArticleRepository> articleRepositoryProvider) {
    return new GetArticlesUseCase_Factory(articleRepositoryProvider);
  }

  public static GetArticlesUseCase newInstance(ArticleRepository articleRepository) {
    return new GetArticlesUseCase(articleRepository);
  }
}
