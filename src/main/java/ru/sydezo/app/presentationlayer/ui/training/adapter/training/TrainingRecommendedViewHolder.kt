package ru.sydezo.app.presentationlayer.ui.training.adapter.training

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.sydezo.app.core.model.training.TrainingCommonModel
import ru.sydezo.app.databinding.LayoutTrainingExerciseRecommendBinding

/**
 * ViewHolder for the "Recommendation" element.
 *
 * @param binding - binding of the "Description recommendation" layout
 */
class TrainingRecommendedViewHolder(
    private val binding: LayoutTrainingExerciseRecommendBinding,
    private val onRecommendationClick: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Binding "Description Recommendation" layout  of the item in a Recycler View.
     *
     * @param trainingRecommendation is TrainingRecommendation instance
     */
    fun bind(trainingRecommendation: TrainingCommonModel.TrainingRecommendation) {
        // The listener is replaced on every bind, so a recycled holder reports the description of
        // the item it currently shows, not an earlier one.
        binding.trainingRecommendationLayout.setOnClickListener {
            // Only the description text is passed to the callback, so the receiver cannot tell
            // which recommendation was tapped beyond that string.
            onRecommendationClick(
                trainingRecommendation.description
            )
        }
    }

    companion object {
        /**
         * Creating an instance of a class
         *
         * @param parent - parent viewGroup
         * @return instance TrainingRecommendedViewHolder
         */
        fun build(
            parent: ViewGroup,
            onRecommendationClick: (String) -> Unit
        ): TrainingRecommendedViewHolder {
            // Passing false keeps the inflated view detached; RecyclerView attaches it itself, and
            // attaching here would make it add the view twice.
            val binding = LayoutTrainingExerciseRecommendBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TrainingRecommendedViewHolder(binding, onRecommendationClick)
        }
    }
}
