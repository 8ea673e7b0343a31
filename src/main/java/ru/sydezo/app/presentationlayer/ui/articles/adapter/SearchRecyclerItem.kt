/*
 * Marks the search header entry of the articles list; view type 1 gives it
 * ArticleHeaderViewHolder.
 */
package ru.sydezo.app.presentationlayer.ui.articles.adapter

import ru.sydezo.app.core.ui.components.recycler_view.RecyclerItem

data class SearchRecyclerItem(
    override val key: Int,
    override val viewType: Int = VIEW_TYPE,
) : RecyclerItem() {

    companion object {
        const val VIEW_TYPE = 1
    }
}
