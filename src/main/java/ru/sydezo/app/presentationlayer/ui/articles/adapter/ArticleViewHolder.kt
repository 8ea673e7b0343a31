/*
 * Binds one ArticleModel to an article row. Tapping the row reports the article id. Tapping the
 * favorite icon restarts its animation and also reports the id. The icon's progress and speed are
 * set from isFavorite at bind time and again whenever an animation ends. After a click, the icon
 * therefore returns to the bound model's state until a new bind supplies the updated model.
 */
package ru.sydezo.app.presentationlayer.ui.articles.adapter

import android.animation.Animator
import androidx.recyclerview.widget.RecyclerView
import ru.sydezo.app.core.model.article.ArticleModel
import ru.sydezo.app.core.ui.imageloader.loadImage
import ru.sydezo.app.core.ui.imageloader.util.ScaleStrategy
import ru.sydezo.app.databinding.ItemArticleBinding

internal class ArticleViewHolder(
    private val binding: ItemArticleBinding,
    private val onArticleSelected: (Long) -> Unit,
    private val onFavoriteClicked: (Long) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(articleModel: ArticleModel) {
        binding.itemArticleLayout.setOnClickListener { onArticleSelected(articleModel.id) }
        binding.itemArticleFooterFavorite.setOnClickListener {
            with(binding.itemArticleFooterFavorite) {
                cancelAnimation()
                playAnimation()
            }
            onFavoriteClicked(articleModel.id)
        }
        // Once the animation finishes, snap the icon back to the state matching the model
        binding.itemArticleFooterFavorite.removeAllAnimatorListeners()
        binding.itemArticleFooterFavorite.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                with(binding.itemArticleFooterFavorite) {
                    progress = if (articleModel.isFavorite) 1f else 0f
                    // When favorited, progress is 1 with speed -1, so the next play runs toward 0;
                    // when not favorited, progress is 0 with speed 1, so it runs toward 1.
                    speed = if (articleModel.isFavorite) -1f else 1f
                }
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        binding.itemArticleLayout.alpha = if (articleModel.enabled) 1f else 0.5f
        binding.itemArticlePreview.loadImage(articleModel.mainImage) {
            scaleStrategy(ScaleStrategy.CenterCrop)
        }
        binding.itemArticleTitle.text = articleModel.title
        binding.itemArticleDate.text = articleModel.date
        binding.itemArticleCategory.text = articleModel.category
        binding.itemArticleText.text = articleModel.contentText
        binding.itemArticleFooterFavorite.progress = if (articleModel.isFavorite) 1f else 0f
        binding.itemArticleFooterFavorite.speed = if (articleModel.isFavorite) -1f else 1f
    }
}
