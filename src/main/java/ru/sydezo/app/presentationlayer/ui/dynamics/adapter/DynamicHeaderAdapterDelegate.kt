/*
 * Builds and binds the header row of the dynamics list: it shows or hides the add-report button
 * and tints the up and down sort arrows from the model. Clicks on the arrow container or the
 * add-report button go to a DynamicHeaderListener supplied by the owner.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import ru.sydezo.app.R
import ru.sydezo.app.core.model.dynamics.DynamicModel
import ru.sydezo.app.core.ui.util.extension.setTint
import ru.sydezo.app.core.ui.util.extension.visible

class DynamicHeaderAdapterDelegate(
    val viewType: Int,
    private val listener: DynamicHeaderListener
) {

    /**
     * Set by DynamicAdapter before it redraws; it is read on each bind, so a change only shows
     * once the header is bound again.
     */
    var canAddReport = false

    fun isForViewType(list: List<DynamicModel>, position: Int): Boolean {
        return list[position] is DynamicModel.DynamicHeaderModel
    }

    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return DynamicHeaderViewHolder(
            inflater.inflate(
                R.layout.item_dynamic_header,
                parent,
                false
            )
        )
    }

    @SuppressLint("NewApi", "ResourceAsColor")
    fun onBindViewHolder(list: List<DynamicModel>, holder: RecyclerView.ViewHolder) {
        with(holder as DynamicHeaderViewHolder) {
            // The model is read at the holder's adapterPosition rather than a passed-in position,
            // and the cast fails if that row is not a header.
            val model = list[adapterPosition] as DynamicModel.DynamicHeaderModel
            itemDynamicHeaderAddReport.visible(canAddReport)
            // The active sort direction gets the dark text colour and the other arrow grey; for
            // example, isUpIcon true makes the up arrow dark and the down arrow grey.
            if (model.isUpIcon) {
                itemDynamicHeaderIconUp.setTint(R.color.colorDarkText)
                itemDynamicHeaderIconDown.setTint(R.color.colorGreyDark)
            } else {
                itemDynamicHeaderIconUp.setTint(R.color.colorGreyDark)
                itemDynamicHeaderIconDown.setTint(R.color.colorDarkText)
            }
        }
    }

    inner class DynamicHeaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        val itemDynamicHeaderAddReport =
            itemView.findViewById<AppCompatImageView>(R.id.itemDynamicHeaderAddReport)!!
        private val itemDynamicHeaderIcons =
            itemView.findViewById<RelativeLayout>(R.id.itemDynamicHeaderIcons)!!
        val itemDynamicHeaderIconUp =
            itemView.findViewById<AppCompatImageView>(R.id.itemDynamicHeaderIconUp)!!
        val itemDynamicHeaderIconDown =
            itemView.findViewById<AppCompatImageView>(R.id.itemDynamicHeaderIconDown)!!

        init {
            itemDynamicHeaderAddReport.setOnClickListener(this)
            itemDynamicHeaderIcons.setOnClickListener(this)
        }

        /**
         * Only two views are registered for clicks here, so any click that is not on the icon
         * container is taken as the add-report button.
         */
        override fun onClick(v: View?) {
            if (v?.id == R.id.itemDynamicHeaderIcons) {
                listener.onSortChange()
            } else {
                listener.onAddReportClick()
            }
        }
    }

    interface DynamicHeaderListener {

        fun onAddReportClick()
        fun onSortChange()
    }
}
