/*
 * The caller fills exercises and sets onExerciseSelected before the sheet is shown; onViewCreated
 * then hands that same list and a tap handler to the adapter, laid out as a vertical list.
 */
package ru.sydezo.app.presentationlayer.ui.training.bottom

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ru.sydezo.app.R
import ru.sydezo.app.core.model.training.TrainingExercisePickerModel
import ru.sydezo.app.databinding.BottomTrainingSelectorDialogBinding
import ru.sydezo.app.presentationlayer.ui.base.BaseBottomSheetFragment
import ru.sydezo.app.presentationlayer.ui.training.adapter.start.TrainingStartExercisePickerAdapter

/**
 * Lists the workout's exercises; a tap reports the exercise and closes the sheet.
 */
class TrainingExercisePickerBottomSheet : BaseBottomSheetFragment(R.layout.bottom_training_selector_dialog) {

    /**
     * Not saved with the fragment state, so a sheet the system recreates starts with an empty list
     * and no callback.
     */
    val exercises: MutableList<TrainingExercisePickerModel> = mutableListOf()
    /**
     * May stay null; a tap then only closes the sheet.
     */
    var onExerciseSelected: ((TrainingExercisePickerModel) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BottomTrainingSelectorDialogBinding.bind(view).sheetSelectorDialogList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = TrainingStartExercisePickerAdapter(exercises) { exercise ->
                onExerciseSelected?.invoke(exercise)
                // Runs after the callback, so the callback sees the sheet still open.
                dismiss()
            }
        }
    }
}
