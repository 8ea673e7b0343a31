/*
 * Wraps an ArticleModel as an articles list entry; view type 2 makes ArticlesAdapter inflate an
 * article row for it.
 */
package ru.sydezo.app.presentationlayer.ui.articles.adapter

import ru.sydezo.app.core.model.article.ArticleModel
import ru.sydezo.app.core.ui.components.recycler_view.RecyclerItem

data class ArticleRecyclerItem(
    val articleModel: ArticleModel,
    override val key: Int,
    override val viewType: Int = VIEW_TYPE,
) : RecyclerItem() {

    companion object {
        const val VIEW_TYPE = 2
    }
}
