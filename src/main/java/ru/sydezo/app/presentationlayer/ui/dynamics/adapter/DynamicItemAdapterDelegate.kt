/*
 * Builds and binds ordinary rows of the dynamics list: each row shows a date, plus edit and remove
 * buttons that appear only when the model allows editing. Clicks on the date, edit or remove view
 * are turned into the row's adapter position and passed to a DynamicItemListener.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import ru.sydezo.app.R
import ru.sydezo.app.core.model.dynamics.DynamicModel
import ru.sydezo.app.core.ui.util.extension.visible

class DynamicItemAdapterDelegate(
    val viewType: Int,
    private val listener: DynamicItemListener
) {

    fun isForViewType(list: List<DynamicModel>, position: Int): Boolean {
        return list[position] is DynamicModel.DynamicItemModel
    }

    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return DynamicItemViewHolder(
            inflater.inflate(
                R.layout.item_dynamic,
                parent,
                false
            )
        )
    }

    fun onBindViewHolder(list: List<DynamicModel>, holder: RecyclerView.ViewHolder) {
        with(holder as DynamicItemViewHolder) {
            // Reads the model at the holder's adapterPosition; the cast fails if that row is not a
            // DynamicItemModel.
            val model = list[adapterPosition] as DynamicModel.DynamicItemModel
            itemDynamicDate.text = model.date
            // Edit and remove share the same canEdit flag, so they are always shown or hidden
            // together.
            itemDynamicReportEdit.visible(model.canEdit)
            itemDynamicReportRemove.visible(model.canEdit)
        }
    }

    inner class DynamicItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        val itemDynamicDate = itemView.findViewById<AppCompatTextView>(R.id.itemDynamicDate)!!
        val itemDynamicReportEdit =
            itemView.findViewById<AppCompatImageView>(R.id.itemDynamicReportEdit)!!
        val itemDynamicReportRemove =
            itemView.findViewById<AppCompatImageView>(R.id.itemDynamicReportRemove)!!

        init {
            itemDynamicDate.setOnClickListener(this)
            itemDynamicReportEdit.setOnClickListener(this)
            itemDynamicReportRemove.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Skips the callback when RecyclerView reports NO_POSITION, as it does for a row being
            // removed or not yet laid out, so listeners never receive -1.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                // Only the three registered views map to a callback; a click on any other view is
                // ignored.
                when (v?.id) {
                    R.id.itemDynamicDate -> listener.onViewClick(position)
                    R.id.itemDynamicReportEdit -> listener.onEditClick(position)
                    R.id.itemDynamicReportRemove -> listener.onRemoveClick(position)
                    else -> return
                }
            }

        }
    }

    interface DynamicItemListener {
        fun onViewClick(position: Int)
        fun onEditClick(position: Int)
        fun onRemoveClick(position: Int)
    }
}
