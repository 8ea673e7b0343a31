/*
 * Shows a list of eating types as a single-choice picker: tapping a row stores its item in
 * selectedItem and rebinds every row, and binding paints the selected row grey and the rest white.
 * The selection is a public var so callers can read the choice, but assigning it from outside does
 * not redraw the rows by itself.
 */
package ru.sydezo.app.presentationlayer.ui.course.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.sydezo.app.R
import ru.sydezo.app.core.model.EatingType
import ru.sydezo.app.mapper.toStringRes

class EatingTypePickerAdapter(
    private val context: Context,
    private val list: List<EatingType>,
    var selectedItem: EatingType,
) : RecyclerView.Adapter<EatingTypePickerAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val itemEatingType: AppCompatTextView = itemView.findViewById(R.id.itemEatingType)!!

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val position = adapterPosition
            // A holder that is being removed or is not laid out yet has no position, and indexing
            // the list with it would throw.
            if (position == RecyclerView.NO_POSITION) return
            selectedItem = list[position]
            // The whole list is rebound because both the previously selected row and the new one
            // must change colour.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_eating_type_picker, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[holder.adapterPosition]
        // The check is by reference, so only the same instance held in the list counts as
        // selected.
        val isSelected = selectedItem === item
        holder.itemEatingType.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (isSelected) R.color.colorGreyLight else R.color.colorPureWhiteBg
            )
        )
        holder.itemEatingType.setText(item.toStringRes())
    }

    override fun getItemCount(): Int = list.size
}
