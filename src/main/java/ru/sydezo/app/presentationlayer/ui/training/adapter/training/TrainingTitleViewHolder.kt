package ru.sydezo.app.presentationlayer.ui.training.adapter.training

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.sydezo.app.core.model.training.TrainingCommonModel
import ru.sydezo.app.databinding.LayoutTrainingExerciseNameBinding

/**
 * ViewHolder for the "Title" element.
 *
 * @param binding - binding of the "Training Exercise Name" layout
 */
class TrainingTitleViewHolder(private var binding: LayoutTrainingExerciseNameBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Binding "Exercise Name" layout of the item in a Recycler View.
     *
     * @param data is TrainingName instance
     */
    fun bind(data: TrainingCommonModel.TrainingName) {
        // Setting the text on every bind overwrites whatever title a recycled holder showed
        // before.
        binding.trainingTitle.text = data.title
    }

    companion object {
        /**
         * Creating an instance of a class
         *
         * @param parent - parent viewGroup
         * @return instance TrainingTitleViewHolder
         */
        fun build(
            parent: ViewGroup
        ): TrainingTitleViewHolder {
            // attachToParent is false because RecyclerView adds the item view to the parent
            // itself; the parent is still passed so layout params are read from it.
            val binding = LayoutTrainingExerciseNameBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TrainingTitleViewHolder(binding)
        }
    }
}
