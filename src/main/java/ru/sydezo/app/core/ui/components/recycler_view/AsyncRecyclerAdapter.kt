/*
 * Keeps adapter items in an AsyncListDiffer. Each submitted list is diffed against the current one
 * in the background, and the resulting change events reach this adapter through
 * BottomInsertionUpdateCallback. Item identity comes from key, and content equality comes from the
 * subclass.
 */
package ru.sydezo.app.core.ui.components.recycler_view

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class AsyncRecyclerAdapter<VH : RecyclerView.ViewHolder, Item : RecyclerItem>(data: List<Item> = listOf()) :
    LifecycleRecyclerAdapter<VH>() {

    /**
     * Created on first use, which is the init block's submission of the constructor list.
     */
    private val differ by lazy {
        AsyncListDiffer(
            BottomInsertionUpdateCallback(this),
            AsyncDifferConfig.Builder(DiffCallback()).build()
        )
    }

    init {
        updateData(data)
    }

    fun getItem(position: Int): RecyclerItem = differ.currentList[position]

    inline fun <reified RequiredType> getItemOrNull(position: Int): RequiredType? =
        getItem(position) as? RequiredType

    /**
     * currentList changes only when the submitted list is committed, and onCommit runs after that;
     * getItem and getItemCount read currentList.
     */
    fun updateData(data: List<Item>, onCommit: () -> Unit = {}) {
        differ.submitList(data) { onCommit() }
    }

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun getItemCount(): Int = differ.currentList.count()

    abstract fun itemContentComparator(oldItem: Item, newItem: Item): Boolean

    private inner class DiffCallback : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean =
            oldItem.key == newItem.key

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean =
            itemContentComparator(oldItem, newItem)
    }
}
