/*
 * The two-column form of the lap header: bind fills only the first and last column names, and
 * build inflates the row for a RecyclerView parent.
 */
package ru.sydezo.app.presentationlayer.ui.training.adapter.training

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.sydezo.app.core.model.training.TrainingCommonModel
import ru.sydezo.app.databinding.LayoutTrainingHeaderTwoBinding

class TrainingLapHeaderTwoViewHolder(private val binding: LayoutTrainingHeaderTwoBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Both texts are set on every bind, so a reused holder shows only the new names.
     */
    fun bind(trainingLapHeaderTwo: TrainingCommonModel.TrainingLapHeaderTwo) {
        binding.apply {
            layoutTrainingHeaderTwoFirst.text = trainingLapHeaderTwo.firstColumnName
            layoutTrainingHeaderTwoEnd.text = trainingLapHeaderTwo.lastColumnName
        }
    }

    companion object {
        fun build(parent: ViewGroup): TrainingLapHeaderTwoViewHolder {
            // attachToRoot is false because RecyclerView attaches the holder's view itself.
            val binding = LayoutTrainingHeaderTwoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TrainingLapHeaderTwoViewHolder(binding)
        }
    }
}
