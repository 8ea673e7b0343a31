/*
 * Adapter for the articles screen that mixes a search header with article rows, choosing the
 * holder by each item's view type. Clicks and search text are forwarded through the three
 * callbacks given at construction. Data changes are diffed by AsyncRecyclerAdapter, with
 * itemContentComparator deciding when a row must be rebound.
 */
package ru.sydezo.app.presentationlayer.ui.articles.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.sydezo.app.core.ui.components.recycler_view.AsyncRecyclerAdapter
import ru.sydezo.app.core.ui.components.recycler_view.RecyclerItem
import ru.sydezo.app.databinding.ItemArticleBinding
import ru.sydezo.app.databinding.LayoutArticleSearchBinding

class ArticlesAdapter(
    data: List<RecyclerItem> = emptyList(),
    private val onArticleSelected: (Long) -> Unit,
    private val onFavoriteClicked: (Long) -> Unit,
    private val onSearchChanged: (String) -> Unit
) : AsyncRecyclerAdapter<RecyclerView.ViewHolder, RecyclerItem>(data) {

    /**
     * Two article items count as the same content only when id, isFavorite, isSpecial and enabled
     * all match; a change to title, text or image alone does not mark the row as changed.
     */
    override fun itemContentComparator(oldItem: RecyclerItem, newItem: RecyclerItem): Boolean {
        return if (oldItem is ArticleRecyclerItem && newItem is ArticleRecyclerItem) {
            oldItem.articleModel.id == newItem.articleModel.id &&
                    oldItem.articleModel.isFavorite == newItem.articleModel.isFavorite &&
                    oldItem.articleModel.isSpecial == newItem.articleModel.isSpecial &&
                    oldItem.articleModel.enabled == newItem.articleModel.enabled
        } else {
            oldItem.key == newItem.key
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SearchRecyclerItem.VIEW_TYPE -> {
                val binding = LayoutArticleSearchBinding.inflate(inflater, parent, false)
                ArticleHeaderViewHolder(binding, onSearchChanged)
            }
            ArticleRecyclerItem.VIEW_TYPE -> {
                val binding = ItemArticleBinding.inflate(inflater, parent, false)
                ArticleViewHolder(binding, onArticleSelected, onFavoriteClicked)
            }
            else -> {
                val binding = ItemArticleBinding.inflate(inflater, parent, false)
                ArticleViewHolder(binding, onArticleSelected, onFavoriteClicked)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header rows bind without item data. An article holder is bound only when the item at its
        // position is an ArticleRecyclerItem; otherwise it keeps its previous content.
        when (holder) {
            is ArticleHeaderViewHolder -> holder.bind()
            is ArticleViewHolder -> {
                val item = getItem(position)
                if (item is ArticleRecyclerItem) {
                    holder.bind(item.articleModel)
                }
            }
        }
    }
}
