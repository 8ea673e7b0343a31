/*
 * Holds the bottom row of the training list: a button and a navigator view, each wired to a
 * callback given at construction. build inflates the row through view binding, and bind applies
 * one TrainingBottomModel to it.
 */
package ru.sydezo.app.presentationlayer.ui.training.adapter.training

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.sydezo.app.core.model.training.TrainingCommonModel
import ru.sydezo.app.databinding.LayoutTrainingBottomBinding

class TrainingBottomViewHolder(
    private val binding: LayoutTrainingBottomBinding,
    private val buttonListener: () -> Unit,
    private val navigatorListener: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun build(
            parent: ViewGroup,
            buttonListener: () -> Unit,
            navigatorListener: () -> Unit
        ): TrainingBottomViewHolder {
            // attachToParent is false because RecyclerView adds the row to the parent itself.
            val binding: LayoutTrainingBottomBinding = LayoutTrainingBottomBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TrainingBottomViewHolder(binding, buttonListener, navigatorListener)
        }
    }

    fun bind(trainingBottomModel: TrainingCommonModel.TrainingBottomModel) {
        // The listeners are set on every bind, and each call replaces the previous one, so
        // callbacks do not pile up on a recycled row.
        binding.layoutTrainingBottomButton.setOnClickListener { buttonListener() }
        // When showExercises is false the navigator is GONE, so it takes no space and cannot be
        // tapped.
        binding.layoutTrainingBottomNavigator.visibility = if (trainingBottomModel.showExercises) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.layoutTrainingBottomNavigator.setOnClickListener { navigatorListener() }
        binding.layoutTrainingBottomButton.setText(trainingBottomModel.text)
    }
}
