/*
 * Shows the three-column header row of a lap table. build inflates the row for a RecyclerView
 * parent, and bind copies the model's first, middle and last column names into the row's three
 * text views.
 */
package ru.sydezo.app.presentationlayer.ui.training.adapter.training

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.sydezo.app.core.model.training.TrainingCommonModel
import ru.sydezo.app.databinding.LayoutTrainingHeaderThreeBinding

class TrainingLapHeaderThreeViewHolder(private val binding: LayoutTrainingHeaderThreeBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * All three texts are set on every bind, so a recycled holder keeps nothing from its earlier
     * item.
     */
    fun bind(trainingLapHeaderThree: TrainingCommonModel.TrainingLapHeaderThree) {
        binding.apply {
            layoutTrainingHeaderThreeFirst.text = trainingLapHeaderThree.firstColumnName
            layoutTrainingHeaderThreeMiddle.text = trainingLapHeaderThree.middleColumnName
            layoutTrainingHeaderThreeEnd.text = trainingLapHeaderThree.lastColumnName
        }
    }

    companion object {
        fun build(parent: ViewGroup): TrainingLapHeaderThreeViewHolder {
            // The parent supplies the layout params; false leaves attaching the row to
            // RecyclerView.
            val binding = LayoutTrainingHeaderThreeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TrainingLapHeaderThreeViewHolder(binding)
        }
    }
}
