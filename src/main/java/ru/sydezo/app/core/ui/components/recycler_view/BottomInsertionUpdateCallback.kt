package ru.sydezo.app.core.ui.components.recycler_view

import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

/**
 * size is read when the insertion is reported, so by default it is the adapter's count at that
 * moment.
 */
class BottomInsertionUpdateCallback(
    private val adapter: RecyclerView.Adapter<*>,
    private val size: () -> Int = { adapter.itemCount }
) : ListUpdateCallback {
    // Insertions are always reported at the position given by size, not at the diffed position
    override fun onInserted(position: Int, count: Int) = adapter.notifyItemRangeInserted(size(), count)

    // Removals, moves and changes keep the diffed positions.
    override fun onRemoved(position: Int, count: Int) = adapter.notifyItemRangeRemoved(position, count)

    override fun onMoved(fromPosition: Int, toPosition: Int) = adapter.notifyItemMoved(fromPosition, toPosition)

    override fun onChanged(position: Int, count: Int, payload: Any?) =
        adapter.notifyItemRangeChanged(position, count, payload)
}
