/*
 * Supplies ToggleArticleFavouriteUseCase objects: the factory keeps an ArticleRepository provider,
 * and each get() resolves it and passes the repository to newInstance for a fresh use case.
 */
package ru.sydezo.app.core.domain.usecase.article;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.domain.repository.ArticleRepository;

public final class ToggleArticleFavouriteUseCase_Factory implements Factory<ToggleArticleFavouriteUseCase> {
  private final Provider<ArticleRepository> articleRepositoryProvider;

  public ToggleArticleFavouriteUseCase_Factory(
      Provider<ArticleRepository> articleRepositoryProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  @Override
  public ToggleArticleFavouriteUseCase get() {
    return newInstance(articleRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the provider; nothing is resolved or built until get() is
   * called on the returned factory.
   */
  public static ToggleArticleFavouriteUseCase_Factory create(
      Provider<ArticleRepository> articleRepositoryProvider) {
    return new ToggleArticleFavouriteUseCase_Factory(articleRepositoryProvider);
  }

  public static ToggleArticleFavouriteUseCase newInstance(ArticleRepository articleRepository) {
    return new ToggleArticleFavouriteUseCase(articleRepository);
  }
}
