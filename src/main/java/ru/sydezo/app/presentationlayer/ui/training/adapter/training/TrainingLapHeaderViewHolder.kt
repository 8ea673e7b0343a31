/*
 * Holds one lap title row of the training list: build inflates it under the parent without
 * attaching it, and bind puts the header's title into its only text view.
 */
package ru.sydezo.app.presentationlayer.ui.training.adapter.training

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.sydezo.app.core.model.training.TrainingCommonModel
import ru.sydezo.app.databinding.LayoutTrainingLapBinding

class TrainingLapHeaderViewHolder(private val binding: LayoutTrainingLapBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(trainingLapHeader: TrainingCommonModel.TrainingLapHeader) {
        binding.layoutTrainingLapText.text = trainingLapHeader.title
    }

    companion object {
        fun build(parent: ViewGroup): TrainingLapHeaderViewHolder {
            // Passing the parent gives the row its layout params; false leaves adding it to
            // RecyclerView.
            val binding = LayoutTrainingLapBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TrainingLapHeaderViewHolder(binding)
        }
    }
}
