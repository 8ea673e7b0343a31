/*
 * Wraps one recommended article as a list row for the recommended adapter, with view type 1 unless
 * another is given.
 */
package ru.sydezo.app.presentationlayer.ui.articles.adapter

import ru.sydezo.app.core.model.article.ArticleRecommendedModel
import ru.sydezo.app.core.ui.components.recycler_view.RecyclerItem

data class ArticleRecommendationRecyclerItem(
    val recommendation: ArticleRecommendedModel,
    override val viewType: Int = 1,
    override val key: Int
) : RecyclerItem()
