/*
 * Subclasses supply loadMoreItems, which is called on each downward scroll event while the last
 * visible item is within five of the end.
 */
package ru.sydezo.app.presentationlayer.util.components.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page while scrolling down once the last items come into view; the caller
 * keeps track of pages in flight and of the last page.
 */
abstract class PaginationScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Upward scrolls are skipped, and so are the zero-offset calls after a layout.
        if (dy <= 0) return
        // With 20 items, a last visible position from 15 to 19 triggers a load.
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - LOAD_MORE_THRESHOLD) {
            loadMoreItems()
        }
    }

    abstract fun loadMoreItems()

    companion object {
        private const val LOAD_MORE_THRESHOLD = 5
    }
}
