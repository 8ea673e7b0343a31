/*
 * Declares the hook through which a component injects an ArticleDetailFragment's fields.
 */
package ru.sydezo.app.presentationlayer.ui.articles;

public interface ArticleDetailFragment_GeneratedInjector {
  void injectArticleDetailFragment(ArticleDetailFragment articleDetailFragment);
}
