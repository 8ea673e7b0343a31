/*
 * Handles plain report title rows: it recognises TrainingReportTitle items and inflates the
 * finished-title layout. It binds no data, so the row shows only what that layout holds.
 */
package ru.sydezo.app.presentationlayer.ui.training.adapter.report

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.sydezo.app.R
import ru.sydezo.app.core.model.training.TrainingReportModel

class TrainingReportTitleAdapterDelegate(
    val viewType: Int
) {
    fun isForViewType(list: List<TrainingReportModel>, position: Int):Boolean{
        return list[position] is TrainingReportModel.TrainingReportTitle
    }

    /**
     * The holder keeps no view references, because nothing in the row changes per item.
     */
    inner class TrainingReportTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_training_finished_title, parent, false)
        return TrainingReportTitleViewHolder(view)
    }

    /**
     * Left empty, so a recycled title row shows the same content for every TrainingReportTitle
     * item.
     */
    fun onBindViewHolder(list: List<TrainingReportModel>, holder: RecyclerView.ViewHolder) {
    }

}
