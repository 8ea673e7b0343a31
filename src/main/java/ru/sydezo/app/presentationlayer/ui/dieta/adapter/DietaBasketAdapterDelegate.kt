/*
 * Creates and binds the basket row of the diet list. When the item is blocked, the row is dimmed
 * and ignores taps. Otherwise the title and the icon each report a tap through the same callback
 * with a different flag.
 */
package ru.sydezo.app.presentationlayer.ui.dieta.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import ru.sydezo.app.R
import ru.sydezo.app.core.model.dieta.DietaCommonModel

class DietaBasketAdapterDelegate(
    val viewType: Int,
    private val basketListener: (clear: Boolean) -> Unit
) {

    fun isForViewType(list: List<DietaCommonModel>, position: Int): Boolean {
        return list[position] is DietaCommonModel.DietaBasket
    }

    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_dieta_basket, parent, false)
        return DietaBasketViewHolder(view)
    }

    fun onBindViewHolder(list: List<DietaCommonModel>, holder: RecyclerView.ViewHolder) {
        // The cast relies on the adapter passing only holders this delegate created. isBlocked is
        // read from the base model, so the item itself is not cast.
        val holder = holder as DietaBasketViewHolder
        val model = list[holder.adapterPosition]
        holder.itemDietaBasketLayout.alpha = if (model.isBlocked) 0.5f else 1.0f
        // Listeners are set anew on each bind, so a recycled holder acts on the model it now
        // shows. Title taps pass false; icon taps pass true.
        holder.itemDietaBasketTitle.setOnClickListener {
            if (!model.isBlocked) {
                basketListener(false)
            }
        }
        holder.itemDietaBasketIcon.setOnClickListener {
            if (!model.isBlocked) {
                basketListener(true)
            }
        }
    }

    inner class DietaBasketViewHolder(item: View) : RecyclerView.ViewHolder(item) {

        /**
         * The !! fails at holder creation if item_dieta_basket lacks one of these ids.
         */
        val itemDietaBasketLayout: RelativeLayout = item.findViewById(R.id.itemDietaBasketLayout)!!
        val itemDietaBasketTitle: AppCompatTextView = item.findViewById(R.id.itemDietaBasketTitle)!!
        val itemDietaBasketIcon: AppCompatImageView = item.findViewById(R.id.itemDietaBasketIcon)!!
    }
}
