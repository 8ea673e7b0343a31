/*
 * Creates and binds report header rows: it accepts TrainingReportHeader items, inflates the header
 * row layout and puts the header's title into its single text view. The adapter passes the full
 * list on bind, so the item is fetched at the holder's adapterPosition and cast to the header
 * type.
 */
package ru.sydezo.app.presentationlayer.ui.training.adapter.report

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import ru.sydezo.app.R
import ru.sydezo.app.core.model.training.TrainingReportModel

class TrainingReportHeaderAdapterDelegate(val viewType: Int) {
    fun isForViewType(list: List<TrainingReportModel>, position: Int): Boolean =
        list[position] is TrainingReportModel.TrainingReportHeader

    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_training_finished_header, parent, false)
        return TrainingReportHeaderViewHolder(view)
    }

    fun onBindViewHolder(list: List<TrainingReportModel>, holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as TrainingReportHeaderViewHolder
        val header = list[viewHolder.adapterPosition] as TrainingReportModel.TrainingReportHeader

        viewHolder.itemTrainingFinishedHeaderText.text = header.title
    }

    /**
     * The text view is found once per holder, and !! makes a layout without that id fail at
     * creation.
     */
    inner class TrainingReportHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemTrainingFinishedHeaderText: AppCompatTextView =
            itemView.findViewById(R.id.itemTrainingFinishedHeaderText)!!
    }
}
