/*
 * Renders the download row of a diet list and passes taps to a callback given by the owning
 * adapter. The adapter uses isForViewType to find DietaMenu entries, inflates the row through
 * onCreateViewHolder, and then calls onBindViewHolder, which reads the item's blocked flag to dim
 * the row and ignore taps.
 */
package ru.sydezo.app.presentationlayer.ui.dieta.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import ru.sydezo.app.R
import ru.sydezo.app.core.model.dieta.DietaCommonModel

class DietaMenuAdapterDelegate(val viewType: Int, private val downloadListener: () -> Unit) {

    fun isForViewType(
        list: List<DietaCommonModel>,
        position: Int,
    ): Boolean {
        return list[position] is DietaCommonModel.DietaMenu
    }

    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_dieta_download, parent, false)
        return DietaDownloadViewHolder(view)
    }

    fun onBindViewHolder(
        list: List<DietaCommonModel>,
        holder: RecyclerView.ViewHolder
    ) {
        holder as DietaDownloadViewHolder
        val model = list[holder.adapterPosition]
        holder.itemDietaDownloadLayout.apply {
            // A blocked row stays visible at half opacity (alpha 0.5); an available row is drawn
            // at full opacity (alpha 1).
            alpha = if (model.isBlocked) {
                0.5f
            } else {
                1f
            }
            // The listener is attached in both states, and the blocked check inside it uses the
            // model captured at bind time, so a tap on a blocked row does nothing.
            setOnClickListener {
                if (!model.isBlocked) {
                    downloadListener()
                }
            }
        }
    }

    inner class DietaDownloadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemDietaDownloadLayout: RelativeLayout = itemView.findViewById(R.id.itemDietaDownloadLayout)!!
    }
}
