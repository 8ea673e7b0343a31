/*
 * Shows a list of DynamicModel rows in a RecyclerView with two row kinds, header and item, and
 * hands each kind to its own delegate. The item delegate decides whether a position holds an item
 * row, and the view type picked from that chooses which delegate creates and binds the holder. The
 * canAddReport flag is copied into the header delegate, which reads it when the header is bound.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.sydezo.app.core.model.dynamics.DynamicModel

class DynamicAdapter(
    listener: DynamicItemAdapterDelegate.DynamicItemListener,
    headerListener: DynamicHeaderAdapterDelegate.DynamicHeaderListener,
    private val list: List<DynamicModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }

    var canAddReport = false
        set(value) {
            field = value
            headerDelegate.canAddReport = value
            notifyDataSetChanged()
        }

    private val itemDelegate = DynamicItemAdapterDelegate(TYPE_ITEM, listener)
    private val headerDelegate = DynamicHeaderAdapterDelegate(TYPE_HEADER, headerListener)

    override fun getItemViewType(position: Int): Int {
        return if (itemDelegate.isForViewType(list, position)) itemDelegate.viewType else headerDelegate.viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            itemDelegate.viewType -> itemDelegate.onCreateViewHolder(parent)
            else -> headerDelegate.onCreateViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == itemDelegate.viewType) {
            itemDelegate.onBindViewHolder(list, holder)
        } else {
            headerDelegate.onBindViewHolder(list, holder)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
