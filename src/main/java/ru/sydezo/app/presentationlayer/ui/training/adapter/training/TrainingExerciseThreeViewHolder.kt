/*
 * Renders one training set as a row of three views, a checkable first cell and two value cells,
 * and turns taps into callbacks that carry the set's setId. build inflates the row layout and
 * stores the two lambdas. bind then fills the texts and the check state from a TrainingSetModel
 * and replaces all three click listeners, so a recycled holder reports the set it was last bound
 * to.
 */
package ru.sydezo.app.presentationlayer.ui.training.adapter.training

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.sydezo.app.core.model.training.TrainingCommonModel
import ru.sydezo.app.databinding.LayoutTrainingExerciseThreeBinding

class TrainingExerciseThreeViewHolder(
    private val binding: LayoutTrainingExerciseThreeBinding,
    private val onCheckboxClicked: (Long) -> Unit,
    private val onValueClick: (setId: Long, isConfig: Boolean) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(trainingSetThreeModel: TrainingCommonModel.TrainingSetModel) {
        binding.apply {
            layoutTrainingExerciseThreeFirst.setText(trainingSetThreeModel.firstColumnName)
            layoutTrainingExerciseThreeMiddle.setText(trainingSetThreeModel.middleColumnName)
            layoutTrainingExerciseThreeEnd.setText(trainingSetThreeModel.lastColumnName)

            layoutTrainingExerciseThreeFirst.setChecked(trainingSetThreeModel.isFinished)
            // After the tap is reported, the check is reset to the isFinished captured at bind
            // time. The box therefore shows the model's state rather than the tap until the row is
            // bound again with new data.
            layoutTrainingExerciseThreeFirst.setOnClickListener {
                onCheckboxClicked.invoke(trainingSetThreeModel.setId)
                layoutTrainingExerciseThreeFirst.setChecked(trainingSetThreeModel.isFinished)
            }
            // Both value cells pass isConfig as true, so a tap on either one produces the same
            // callback.
            layoutTrainingExerciseThreeMiddle.setOnClickListener {
                onValueClick.invoke(trainingSetThreeModel.setId, true)
            }
            layoutTrainingExerciseThreeEnd.setOnClickListener {
                onValueClick.invoke(trainingSetThreeModel.setId, true)
            }
        }
    }

    companion object {
        fun build(
            parent: ViewGroup,
            onCheckboxClicked: (Long) -> Unit,
            onValueClick: (setId: Long, isConfig: Boolean) -> Unit,
        ): TrainingExerciseThreeViewHolder {
            // attachToRoot is false because RecyclerView adds item views to the parent itself.
            val binding = LayoutTrainingExerciseThreeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return TrainingExerciseThreeViewHolder(
                binding = binding,
                onCheckboxClicked = onCheckboxClicked,
                onValueClick = onValueClick
            )
        }
    }
}
