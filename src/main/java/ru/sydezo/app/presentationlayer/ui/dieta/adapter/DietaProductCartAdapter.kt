/*
 * Shows a cart as one list that mixes section titles and product names, and hands each row kind to
 * its own delegate. getItemViewType asks the title delegate first and the product delegate second,
 * then returns the viewType of the delegate that matches. onCreateViewHolder and onBindViewHolder
 * route on that number, so the two delegates need different type values and must share the same
 * list.
 */
package ru.sydezo.app.presentationlayer.ui.dieta.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class DietaProductCartAdapter(private val list: List<DietaCartAdapterItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * These two ids must differ, or the when branches below would send rows to the wrong
         * delegate.
         */
        private const val TYPE_TITLE = 1
        private const val TYPE_PRODUCT = 2
    }

    private val titleDelegate = DietaProductCartTitleAdapterDelegate(TYPE_TITLE)
    private val productDelegate = DietaProductCartItemAdapterDelegate(TYPE_PRODUCT)

    override fun getItemViewType(position: Int): Int {
        return when {
            titleDelegate.isForViewType(list, position) -> titleDelegate.viewType
            productDelegate.isForViewType(list, position) -> productDelegate.viewType
            else -> productDelegate.viewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            titleDelegate.viewType -> titleDelegate.onCreateViewHolder(parent)
            productDelegate.viewType -> productDelegate.onCreateViewHolder(parent)
            else -> productDelegate.onCreateViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            titleDelegate.viewType -> titleDelegate.onBindViewHolder(list, holder)
            productDelegate.viewType -> productDelegate.onBindViewHolder(list, holder)
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Title and Product have the same fields, so only the subtype decides which layout and
     * delegate a row gets.
     */
    sealed class DietaCartAdapterItem {
        data class Title(val id: Long, val name: String) : DietaCartAdapterItem()
        data class Product(val id: Long, val name: String) : DietaCartAdapterItem()
    }
}
