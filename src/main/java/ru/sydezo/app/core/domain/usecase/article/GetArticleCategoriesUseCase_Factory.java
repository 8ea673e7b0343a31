/*
 * Supplies GetArticleCategoriesUseCase objects: create wraps an ArticleRepository provider in a
 * factory, and each get() resolves that provider and builds a new use case through newInstance.
 */
package ru.sydezo.app.core.domain.usecase.article;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.domain.repository.ArticleRepository;

public final class GetArticleCategoriesUseCase_Factory implements Factory<GetArticleCategoriesUseCase> {
  private final Provider<ArticleRepository> articleRepositoryProvider;

  public GetArticleCategoriesUseCase_Factory(
      Provider<ArticleRepository> articleRepositoryProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  @Override
  public GetArticleCategoriesUseCase get() {
    return newInstance(articleRepositoryProvider.get());
  }

  public static GetArticleCategoriesUseCase_Factory create(
      Provider<ArticleRepository> articleRepositoryProvider) {
    return new GetArticleCategoriesUseCase_Factory(articleRepositoryProvider);
  }

  /**
   * Constructs the use case straight from a repository already in hand, with no provider involved;
   * get() routes through here so both paths build it the same way.
   */
  public static GetArticleCategoriesUseCase newInstance(ArticleRepository articleRepository) {
    return new GetArticleCategoriesUseCase(articleRepository);
  }
}
