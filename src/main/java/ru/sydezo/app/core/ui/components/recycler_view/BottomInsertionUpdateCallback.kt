/*
 * Relays each diff event from an AsyncListDiffer straight to the matching notify call on the
 * wrapped adapter, so RecyclerView animates inserts, removals, moves and range changes. Payloads
 * pass through unchanged to notifyItemRangeChanged.
 */
package ru.sydezo.app.core.ui.components.recycler_view

import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

class BottomInsertionUpdateCallback(
    private val adapter: RecyclerView.Adapter<*>
) : ListUpdateCallback {
    // Insertions, removals, moves and changes keep the diffed positions.
    override fun onInserted(position: Int, count: Int) = adapter.notifyItemRangeInserted(position, count)

    override fun onRemoved(position: Int, count: Int) = adapter.notifyItemRangeRemoved(position, count)

    override fun onMoved(fromPosition: Int, toPosition: Int) = adapter.notifyItemMoved(fromPosition, toPosition)

    override fun onChanged(position: Int, count: Int, payload: Any?) =
        adapter.notifyItemRangeChanged(position, count, payload)
}
