/*
 * Binds a two-column training set row: a checkbox labelled with the first column name and a value
 * text that shows the last column. Taps are forwarded as setId callbacks. Listeners are replaced
 * on every bind, so they always act on the model from the latest bind.
 */
package ru.sydezo.app.presentationlayer.ui.training.adapter.training

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.sydezo.app.core.model.training.TrainingCommonModel
import ru.sydezo.app.databinding.LayoutTrainingExerciseTwoBinding

class TrainingExerciseTwoViewHolder(
    private val binding: LayoutTrainingExerciseTwoBinding,
    private val onCheckboxClicked: (Long) -> Unit,
    private val onValueClick: (setId: Long, isConfig: Boolean) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(trainingSetTwoModel: TrainingCommonModel.TrainingSetModel) {
        binding.apply {
            cbIsFinished.setText(trainingSetTwoModel.firstColumnName)
            cbIsFinished.setChecked(trainingSetTwoModel.isFinished)
            cbIsFinished.setOnClickListener {
                // The check is restored to the bound isFinished before the callback runs, so any
                // change of state only appears after a later rebind.
                cbIsFinished.setChecked(trainingSetTwoModel.isFinished)
                onCheckboxClicked.invoke(trainingSetTwoModel.setId)
            }
            tvValue.setText(trainingSetTwoModel.lastColumnName)
            tvValue.setOnClickListener {
                // If the last column is blank, the tap does nothing. Otherwise isConfig is sent as
                // false, unlike both value cells of the three-column row.
                if (trainingSetTwoModel.lastColumnName.isNotBlank()) {
                    onValueClick.invoke(
                        trainingSetTwoModel.setId,
                        false
                    )
                }
            }
        }
    }

    companion object {
        fun build(
            parent: ViewGroup,
            onCheckboxClicked: (Long) -> Unit,
            onValueClick: (setId: Long, isConfig: Boolean) -> Unit,
        ): TrainingExerciseTwoViewHolder {
            val binding = LayoutTrainingExerciseTwoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return TrainingExerciseTwoViewHolder(
                binding = binding,
                onCheckboxClicked = onCheckboxClicked,
                onValueClick = onValueClick
            )
        }
    }
}
