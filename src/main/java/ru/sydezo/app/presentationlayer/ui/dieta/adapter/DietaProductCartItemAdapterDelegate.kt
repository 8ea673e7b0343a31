/*
 * Binds the product rows of the cart list. It claims positions that hold
 * DietaCartAdapterItem.Product, inflates the product item layout and writes the product's name
 * into its text view.
 */
package ru.sydezo.app.presentationlayer.ui.dieta.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import ru.sydezo.app.R

class DietaProductCartItemAdapterDelegate(val viewType: Int) {

    fun isForViewType(
        list: List<DietaProductCartAdapter.DietaCartAdapterItem>,
        position: Int,
    ): Boolean {
        return list[position] is DietaProductCartAdapter.DietaCartAdapterItem.Product
    }

    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dieta_basket_product_item, parent, false)
        return DietaProductItemViewHolder(view)
    }

    fun onBindViewHolder(
        list: List<DietaProductCartAdapter.DietaCartAdapterItem>,
        holder: RecyclerView.ViewHolder
    ) {
        holder as DietaProductItemViewHolder
        // The item is looked up by the holder's current adapter position, not by a passed index.
        // The Product cast below works because the adapter sends this holder here only after
        // isForViewType matched a Product.
        val model = list[holder.adapterPosition]
        with(model as DietaProductCartAdapter.DietaCartAdapterItem.Product) {
            holder.itemDietaBasketProductItem.text = name
        }
    }

    inner class DietaProductItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemDietaBasketProductItem: AppCompatTextView = itemView.findViewById(R.id.itemDietaBasketProductItem)!!
    }
}
