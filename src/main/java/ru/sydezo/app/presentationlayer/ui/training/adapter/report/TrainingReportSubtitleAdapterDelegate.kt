/*
 * Creates and binds report subtitle rows: it accepts TrainingReportSubtitle items, inflates the
 * subtitle row layout and writes the subtitle's title into one text view. Binding receives the
 * full list and reads the item at the holder's adapterPosition, casting both the holder and the
 * item to the subtitle types.
 */
package ru.sydezo.app.presentationlayer.ui.training.adapter.report

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import ru.sydezo.app.R
import ru.sydezo.app.core.model.training.TrainingReportModel

class TrainingReportSubtitleAdapterDelegate(val viewType: Int) {

    fun isForViewType(list: List<TrainingReportModel>, position: Int): Boolean =
        list[position] is TrainingReportModel.TrainingReportSubtitle

    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_training_finished_subtitle, parent, false)
        return TrainingReportSubtitleViewHolder(view)
    }

    fun onBindViewHolder(list: List<TrainingReportModel>, holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as TrainingReportSubtitleViewHolder
        // The cast holds only while the item at adapterPosition is the one that got type 3 in
        // getItemViewType.
        val subtitle =
            list[viewHolder.adapterPosition] as TrainingReportModel.TrainingReportSubtitle

        viewHolder.itemTrainingFinishedSubtitle.text = subtitle.title
    }

    inner class TrainingReportSubtitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemTrainingFinishedSubtitle: AppCompatTextView =
            itemView.findViewById(R.id.itemTrainingFinishedSubtitle)!!
    }
}
