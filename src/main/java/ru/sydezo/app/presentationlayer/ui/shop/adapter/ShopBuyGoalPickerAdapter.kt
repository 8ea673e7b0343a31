/*
 * Single-choice picker over a list of ShopModel.Target. The chosen item lives in selectedItem
 * inside the adapter, and it is null until the first tap. A tap stores the tapped target and
 * rebinds every row, and each bind paints its row grey when its target equals the selection and
 * white otherwise. Callers read selectedItem to learn the choice.
 */
package ru.sydezo.app.presentationlayer.ui.shop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.sydezo.app.R
import ru.sydezo.app.core.model.shop.ShopModel

class ShopBuyGoalPickerAdapter(
    private val context: Context,
    private val list: List<ShopModel.Target>
) : RecyclerView.Adapter<ShopBuyGoalPickerAdapter.ViewHolder>() {

    /**
     * Properties
     */

    var selectedItem: ShopModel.Target? = null

    /**
     * Lifecycle
     */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_shop_buy_goal, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[holder.adapterPosition]

        // Compared with equals, so two equal targets in the list would both be highlighted. A null
        // selection leaves every row white.
        val isSelected = selectedItem?.let {
            it == item
        } == true

        with(holder) {
            // The colour is set in both branches because holders are recycled. Setting it only for
            // the selected row would leave a stale grey on reused rows.
            itemShopBuyGoalLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (isSelected) {
                        R.color.colorGreyLight
                    } else {
                        R.color.colorPureWhiteBg
                    }
                )
            )
            itemShopBuyGoalName.text = item.name
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * ViewHolder
     */

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val itemShopBuyGoalLayout: RelativeLayout = itemView.findViewById(R.id.itemShopBuyGoalLayout)!!
        val itemShopBuyGoalName: AppCompatTextView = itemView.findViewById(R.id.itemShopBuyGoalName)!!

        /**
         * Lifecycle
         */

        init {
            itemShopBuyGoalLayout.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val adapterPosition = adapterPosition
            if (adapterPosition == RecyclerView.NO_POSITION) return
            if (adapterPosition == RecyclerView.NO_POSITION) return

            selectedItem = list[adapterPosition]
            // Rebinds all rows so that the previously selected row loses its grey and the new one
            // gains it.
            notifyDataSetChanged()
        }


    }


}
