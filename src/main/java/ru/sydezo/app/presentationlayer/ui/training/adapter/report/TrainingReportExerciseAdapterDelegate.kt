/*
 * Creates and binds report rows for TrainingReportExercise items, showing the exercise name and
 * its value text. The adapter calls isForViewType to pick this delegate and onCreateViewHolder to
 * inflate the row. It then calls onBindViewHolder with the whole list, and that method casts both
 * the holder and the item to the exercise types.
 */
package ru.sydezo.app.presentationlayer.ui.training.adapter.report

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import ru.sydezo.app.R
import ru.sydezo.app.core.model.training.TrainingReportModel

class TrainingReportExerciseAdapterDelegate(val viewType: Int) {

    fun isForViewType(list: List<TrainingReportModel>, position: Int): Boolean =
        list[position] is TrainingReportModel.TrainingReportExercise

    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_training_finished_exercise, parent, false)
        return TrainingReportExerciseViewHolder(view)
    }

    fun onBindViewHolder(list: List<TrainingReportModel>, holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as TrainingReportExerciseViewHolder
        // The item is fetched at adapterPosition; if the row at that position is not an exercise,
        // the cast throws.
        val exercise = list[viewHolder.adapterPosition] as TrainingReportModel.TrainingReportExercise

        viewHolder.itemTrainingFinishedExerciseName.text = exercise.exerciseName
        viewHolder.itemTrainingFinishedExerciseValues.text = exercise.exerciseValue
    }

    /**
     * Both text views are looked up once per holder, and a layout missing either id throws at
     * creation through !!.
     */
    inner class TrainingReportExerciseViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val itemTrainingFinishedExerciseName: AppCompatTextView =
            itemView.findViewById(R.id.itemTrainingFinishedExerciseName)!!
        val itemTrainingFinishedExerciseValues: AppCompatTextView =
            itemView.findViewById(R.id.itemTrainingFinishedExerciseValues)!!
    }
}
