/*
 * Shows recommended articles as clickable rows and reports the chosen article's id through
 * onArticleSelected. Rows are read by position as ArticleRecommendationRecyclerItem entries.
 * onCreateViewHolder inflates a row, onBindViewHolder fills it from the item's recommendation, and
 * itemContentComparator decides whether an existing row's content counts as changed.
 */
package ru.sydezo.app.presentationlayer.ui.articles.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.sydezo.app.core.model.article.ArticleRecommendedModel
import ru.sydezo.app.core.ui.components.recycler_view.AsyncRecyclerAdapter
import ru.sydezo.app.core.ui.imageloader.loadImage
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.ItemArticleRecommendedBinding

class ArticleRecommendedAdapter(
    private var data: List<ArticleRecommendedModel> = emptyList(),
    private val onArticleSelected: (Long) -> Unit
) : AsyncRecyclerAdapter<ArticleRecommendedAdapter.ArticleRecommendedViewHolder, ArticleRecommendationRecyclerItem>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleRecommendedAdapter.ArticleRecommendedViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        val binding = ItemArticleRecommendedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ArticleRecommendedViewHolder(binding)
    }

    inner class ArticleRecommendedViewHolder(
        private val binding: ItemArticleRecommendedBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ArticleRecommendedModel) {
            with(binding) {
                articleRecommendedPreview.loadImage(data.mainImage)

                articleRecommendedTitle.text = data.title

                articleRecommendedDescription.text = data.contentText

                articleRecommendedDate.text = data.date

                articleRecommendedViewsCount.text = data.views

                // Shown for every row, including the last one.
                articleRecommendedDividerBottom.visible(true)

                // The listener captures the model passed to this bind, so a recycled row reports
                // the article it was most recently bound to.
                articleRecommendedLayout.setOnClickListener { onArticleSelected(data.id) }
            }
        }

    }

    override fun onBindViewHolder(holder: ArticleRecommendedViewHolder, position: Int) {
        // When no matching item is found at this position, binding is skipped and the row keeps
        // whatever it showed before.
        getItemOrNull<ArticleRecommendationRecyclerItem>(position)?.let { holder.bind(it.recommendation) }
    }

    override fun itemContentComparator(
        oldItem: ArticleRecommendationRecyclerItem,
        newItem: ArticleRecommendationRecyclerItem
    ): Boolean {
        // Only id, date and body text are compared, so title, image and view count play no part in
        // this check.
        return oldItem.recommendation.id == newItem.recommendation.id
                && oldItem.recommendation.date == newItem.recommendation.date
                && oldItem.recommendation.contentText == newItem.recommendation.contentText
    }
}
