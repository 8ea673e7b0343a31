/*
 * Shows a fixed list of ShopModel cards in a RecyclerView. Binding fills each card's title,
 * preview image, price text and the visibility of the "more" label. Taps on the left footer button
 * and on the preview area reach the listener only as adapter positions, so the caller has to look
 * the item up in the same list.
 */
package ru.sydezo.app.presentationlayer.ui.shop.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import ru.sydezo.app.R
import ru.sydezo.app.core.model.shop.ShopModel
import ru.sydezo.app.core.ui.imageloader.loadImage
import ru.sydezo.app.core.ui.util.extension.visible

class ShopAdapter(
    val list: List<ShopModel>,
    val listener: ShopAdapterListener
) : RecyclerView.Adapter<ShopAdapter.ShopViewHolder>() {

    /**
     * Life cycle
     */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_shop, parent, false)
        return ShopViewHolder(view)
    }

    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
        // Uses the holder's adapter position rather than the position parameter. This adapter
        // never changes its list, so both give the same index here.
        val model = list[holder.adapterPosition]
        with(holder) {
            itemShopTitle.text = model.title
            itemShopPreview.loadImage(model.image)
            // The right footer button shows the raw price string and gets no click listener in
            // this adapter, so only the left button triggers onBuyClicked.
            itemShopFooterRightButton.text = model.price
            itemShopPreviewMore.visible(model.needShowDescription)
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Adapter listener
     */

    interface ShopAdapterListener {

        /**
         * The position is an index into list and is never NO_POSITION, because onClick filters
         * that out.
         */
        fun onBuyClicked(position: Int)

        fun onMoreClick(position: Int)
    }

    /**
     * View holder
     */

    inner class ShopViewHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        /**
         * The non-null assertions make holder creation throw if item_shop lacks any of these ids.
         */
        val itemShopTitle: AppCompatTextView = itemView.findViewById(R.id.itemShopTitle)!!
        val itemShopPreview: AppCompatImageView = itemView.findViewById(R.id.itemShopPreview)!!
        val itemShopPreviewMore: AppCompatTextView = itemView.findViewById(R.id.itemShopPreviewMore)!!
        private val itemShopPreviewLayout: FrameLayout = itemView.findViewById(R.id.itemShopPreviewLayout)!!
        val itemShopFooterRightButton: AppCompatTextView = itemView.findViewById(R.id.itemShopFooterRightButton)!!
        private val itemShopFooterLeftButton: AppCompatTextView = itemView.findViewById(R.id.itemShopFooterLeftButton)!!

        /**
         * Life cycle
         */

        init {
            itemShopFooterLeftButton.setOnClickListener(this)
            itemShopPreviewLayout.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val position = adapterPosition
            // NO_POSITION is returned while a holder is being removed or before layout has
            // finished, so such a tap reports nothing.
            if (position == RecyclerView.NO_POSITION) return
            // Only the left footer button and the preview layout register this listener, so any
            // other id falls through silently.
            when (v?.id) {
                R.id.itemShopFooterLeftButton -> listener.onBuyClicked(position)
                R.id.itemShopPreviewLayout -> listener.onMoreClick(position)
            }
        }
    }
}
