/*
 * Hilt_ArticleDetailActivity casts its component to this type and calls it once to fill the
 * activity's fields.
 */
package ru.sydezo.app.presentationlayer.ui.articles;

/**
 * Entry point through which the component injects an ArticleDetailActivity's fields.
 */
public interface ArticleDetailActivity_GeneratedInjector {
  void injectArticleDetailActivity(ArticleDetailActivity articleDetailActivity);
}
