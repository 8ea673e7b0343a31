/*
 * Declares the hook through which a component injects an ArticlesFragment's fields.
 */
package ru.sydezo.app.presentationlayer.ui.articles;

public interface ArticlesFragment_GeneratedInjector {
  void injectArticlesFragment(ArticlesFragment articlesFragment);
}
