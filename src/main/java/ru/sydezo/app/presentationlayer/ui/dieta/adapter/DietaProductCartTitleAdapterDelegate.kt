/*
 * Binds the section-title rows of the cart list in the same way as the product delegate. It claims
 * positions that hold DietaCartAdapterItem.Title, inflates the title layout and shows the title's
 * name.
 */
package ru.sydezo.app.presentationlayer.ui.dieta.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import ru.sydezo.app.R

class DietaProductCartTitleAdapterDelegate(val viewType: Int) {

    fun isForViewType(
        list: List<DietaProductCartAdapter.DietaCartAdapterItem>,
        position: Int,
    ): Boolean {
        return list[position] is DietaProductCartAdapter.DietaCartAdapterItem.Title
    }

    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dieta_basket_title_item, parent, false)
        return DietaProductItemViewHolder(view)
    }

    fun onBindViewHolder(
        list: List<DietaProductCartAdapter.DietaCartAdapterItem>,
        holder: RecyclerView.ViewHolder
    ) {
        holder as DietaProductItemViewHolder
        // The item is looked up by the holder's adapter position in the list the adapter was
        // given. The Title cast depends on the adapter sending only title-typed holders to this
        // method.
        val model = list[holder.adapterPosition]
        with(model as DietaProductCartAdapter.DietaCartAdapterItem.Title) {
            holder.itemDietaBasketTitleItem.text = name
        }
    }

    inner class DietaProductItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemDietaBasketTitleItem: AppCompatTextView = itemView.findViewById(R.id.itemDietaBasketTitleItem)!!
    }
}
