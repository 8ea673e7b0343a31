/*
 * Sealed, so a when over events is exhaustive; the one case carries an ArticleModel.
 */
package ru.sydezo.app.presentationlayer.ui.articles

import ru.sydezo.app.core.model.article.ArticleModel

/**
 * One-off events sent from ArticlesViewModel to the articles screen.
 */
sealed class ArticleEvent {
    data class SpecialArticle(val articleModel: ArticleModel) : ArticleEvent()
}
