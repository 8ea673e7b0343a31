/*
 * Lists search results by name and reports the tapped DietaSearchModel to the given listener. The
 * click handler is set once per view holder when it is created, while onBindViewHolder only
 * updates the title text. A recycled holder therefore looks up its item at the moment of the tap.
 */
package ru.sydezo.app.presentationlayer.ui.dieta.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import ru.sydezo.app.R
import ru.sydezo.app.core.model.dieta.DietaSearchModel

class DietaSearchListAdapter(
    val list: List<DietaSearchModel>,
    val listener: (DietaSearchModel) -> Unit
) :
    RecyclerView.Adapter<DietaSearchListAdapter.DietaSearchListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DietaSearchListViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_dieta_search, parent, false)
        return DietaSearchListViewHolder(view)
    }

    override fun onBindViewHolder(holder: DietaSearchListViewHolder, position: Int) {
        val model = list[holder.adapterPosition]
        holder.itemDietaSearchTitle.text = model.name
    }

    override fun getItemCount(): Int = list.size

    inner class DietaSearchListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemDietaSearchTitle: AppCompatTextView = itemView.findViewById(R.id.itemDietaSearchTitle)!!
        init {
            itemView.setOnClickListener {
                // The position is read when the tap happens. NO_POSITION (-1), seen for example
                // while the row is being removed, is skipped so the list is never indexed at -1.
                val adapterPosition = adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    listener.invoke(list[adapterPosition])
                }
            }
        }
    }
}
