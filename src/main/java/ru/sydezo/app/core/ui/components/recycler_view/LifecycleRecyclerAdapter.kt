/*
 * Forwards RecyclerView's recycle, attach and detach callbacks to holders that implement
 * LifecycleViewHolder, after the base implementation runs. Holders of any other type get only the
 * default behaviour, and subclasses still supply holder creation and binding.
 */
package ru.sydezo.app.core.ui.components.recycler_view

import androidx.recyclerview.widget.RecyclerView

abstract class LifecycleRecyclerAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        if (holder is LifecycleViewHolder) {
            holder.onRecycled()
        }
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        if (holder is LifecycleViewHolder) {
            holder.onAttachViewHolder()
        }
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        super.onViewDetachedFromWindow(holder)
        if (holder is LifecycleViewHolder) {
            holder.onDetachViewHolder()
        }
    }
}
