/*
 * Turns typing in the articles search field into a delayed search callback. Each call to bind
 * starts collecting the field's text changes in the holder's lifecycleScope, and passes only the
 * text that stays unchanged for SEARCH_DELAY.
 */
package ru.sydezo.app.presentationlayer.ui.articles.adapter

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.sydezo.app.core.ui.components.recycler_view.LifecycleViewHolder
import ru.sydezo.app.core.ui.components.textChanges
import ru.sydezo.app.databinding.LayoutArticleSearchBinding

internal class ArticleHeaderViewHolder(
    private val binding: LayoutArticleSearchBinding,
    private val onSearchChanged: (String) -> Unit
) : LifecycleViewHolder(binding.root) {

    @FlowPreview
    fun bind() {
        binding.articlesSearchInput
            .textChanges()
            .debounce(SEARCH_DELAY)
            .onEach {
                onSearchChanged(it.toString())
            }
            .launchIn(lifecycleScope)
    }

    companion object {
        /**
         * Delay in milliseconds. For example, three letters typed 100 ms apart give one callback,
         * 300 ms after the last letter.
         */
        const val SEARCH_DELAY = 300L
    }
}
