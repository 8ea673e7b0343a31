/*
 * The listener gives both the page size and the load action, and onLoadMore receives a page number
 * worked out from the item count.
 */
package ru.sydezo.app.presentationlayer.util.components.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Tells the listener to load more when the end of the list comes into view. A list shorter than
 * one page of messagesCount has nothing more to load.
 */
class RecyclerScrollMoreListener(
    private val layoutManager: LinearLayoutManager,
    private val listener: OnLoadMoreListener,
) : RecyclerView.OnScrollListener() {

    interface OnLoadMoreListener {
        val messagesCount: Int

        fun onLoadMore(page: Int, total: Int)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val total = layoutManager.itemCount
        // Fewer items than one page means the list is already complete.
        if (total < listener.messagesCount) return
        // No scroll direction is checked, so this also runs on upward scrolls and on layout passes
        // while the end is in view.
        if (layoutManager.findLastVisibleItemPosition() >= total - LOAD_MORE_THRESHOLD) {
            // Integer division: 40 items at 20 per page give page 2, and 45 items also give 2.
            listener.onLoadMore(total / listener.messagesCount, total)
        }
    }

    companion object {
        private const val LOAD_MORE_THRESHOLD = 5
    }
}
