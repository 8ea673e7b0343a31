/*
 * Handles superset title rows in the training report list: it recognises
 * TrainingReportSupersetTitle items, inflates the superset title layout, and puts the item's title
 * into its text view. Binding reads the item at the holder's adapter position.
 */
package ru.sydezo.app.presentationlayer.ui.training.adapter.report

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import ru.sydezo.app.R
import ru.sydezo.app.core.model.training.TrainingReportModel

class TrainingReportSupersetTitleAdapterDelegate(
    val viewType: Int
) {
    /**
     * Returns true only for TrainingReportSupersetTitle items. An out-of-range position throws
     * from the list lookup.
     */
    fun isForViewType(list: List<TrainingReportModel>, position: Int):Boolean{
        return list[position] is TrainingReportModel.TrainingReportSupersetTitle
    }

    inner class TrainingReportSupersetTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemTrainingFinishedSupersetText = itemView.findViewById<AppCompatTextView>(R.id.itemTrainingFinishedSupersetText)!!
    }

    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_training_finished_superset_title, parent, false)
        return TrainingReportSupersetTitleViewHolder(view)
    }

    fun onBindViewHolder(list: List<TrainingReportModel>, holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as TrainingReportSupersetTitleViewHolder
        // The cast holds as long as this holder was created for a position for which isForViewType
        // returned true.
        val model = list[viewHolder.adapterPosition] as TrainingReportModel.TrainingReportSupersetTitle
        viewHolder.itemTrainingFinishedSupersetText.setText(model.title)
    }

}
