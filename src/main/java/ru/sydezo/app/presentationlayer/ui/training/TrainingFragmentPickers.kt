/*
 * Builds and shows the training screen's pickers as extensions on TrainingFragment: number-picker
 * dialogs for reps and weight or for duration, plus a bottom sheet for choosing an exercise. Each
 * dialog inflates its layout, fills its pickers from the model or dialog state, shows itself, then
 * wires close, cancel and apply. Only apply reports the chosen values, through the caller's
 * callback, and it dismisses the dialog first.
 */
package ru.sydezo.app.presentationlayer.ui.training

import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView

import ru.sydezo.app.R
import ru.sydezo.app.core.model.training.TrainingExercisePickerModel
import ru.sydezo.app.core.model.training.TrainingPickerModel
import ru.sydezo.app.core.ui.util.extension.setVisible
import ru.sydezo.app.presentationlayer.ui.training.bottom.TrainingExercisePickerBottomSheet
import ru.sydezo.app.presentationlayer.ui.widget.numberpicker.NumberPicker
import ru.sydezo.app.presentationlayer.viewmodel.training.TrainingDialogState
import ru.sydezo.app.presentationlayer.viewmodel.training.TrainingViewModel.Companion.WEIGHT_STEP

/**
 * Chooses the layout by isWeightAndCountsMode. The count picker is configured only when counts are
 * not hidden, and the weight picker only in weight-and-counts mode.
 */
fun TrainingFragment.showValuesPicker(
    model: TrainingPickerModel,
    onExerciseValueSelected: (
        weight: Float, countsValue: Int,
        setId: Long, isWeightAndCountsMode: Boolean, isHideCount: Boolean
    ) -> Unit
) {
    val layoutId = if (model.isWeightAndCountsMode)
        R.layout.dialog_training_wc_picker
    else
        R.layout.dialog_training_counts_picker
    val dialogView = LayoutInflater.from(context)
        .inflate(layoutId, null)
    val dialogBuilder = AlertDialog.Builder(requireActivity())
        .setView(dialogView)
    val countPicker: NumberPicker = dialogView.findViewById(R.id.numberPickerCounts)!!
    countPicker.setVisible(!model.isCountHide)
    if (!model.isCountHide) {
        val countsMax = model.countsMax
        val countsList = mutableListOf<String>()
        // Adds one label per value from countsMin to countsMax inclusive. For example, min 5 and
        // max 10 give "5" through "10", six labels that match the picker range 5..10.
        for (p in 0..countsMax - model.countsMin) {
            val counts = model.countsMin + p
            countsList.add("$counts")
        }

        countPicker.minValue = model.countsMin
        countPicker.maxValue = countsMax
        countPicker.wrapSelectorWheel = false
        countPicker.displayedValues = countsList.toTypedArray()
        countPicker.value = model.countsDefaultValue
    }
    var weightPicker: NumberPicker? = null
    if (model.isWeightAndCountsMode) {
        weightPicker = dialogView.findViewById(R.id.numberPickerWeight)!!
        val weightMax = model.weightMax
        val weightsList = mutableListOf<String>()
        // Weight values go in steps of 0.25
        for (p in 0..((weightMax - model.weightMin) / WEIGHT_STEP).toInt()) {
            val weight = model.weightMin + p * WEIGHT_STEP
            weightsList.add("$weight ${model.weightPreffix}")
        }

        // The title depends on whether counts are hidden: it uses the weight-only string or the
        // weight-and-counts string.
        dialogView.findViewById<AppCompatTextView>(R.id.numberPickerTitleText)!!.text =
            if (model.isCountHide) getString(R.string.training_dialog_w_title) else getString(R.string.training_dialog_wc_title)

        // The picker works on step indices, not on weights. With min 20, max 30 and a step of
        // 0.25, minValue is 80 and maxValue is 120, and the 41 labels built above run from 20.0 to
        // 30.0 with the prefix appended.
        weightPicker.minValue = (model.weightMin / WEIGHT_STEP).toInt()
        weightPicker.maxValue = (weightMax / WEIGHT_STEP).toInt()
        weightPicker.wrapSelectorWheel = false
        weightPicker.displayedValues = weightsList.toTypedArray()
        weightPicker.value = model.weightDefaultValue.toInt()
    }

    // The dialog is shown before the listeners are wired because the close, cancel and apply
    // handlers need this instance to dismiss it.
    val dialog = dialogBuilder.show()
    dialogView.findViewById<View>(R.id.numberPickerTitleClose)!!.setOnClickListener { dialog.dismiss() }
    dialogView.findViewById<View>(R.id.numberPickerBottomCancel)!!.setOnClickListener { dialog.dismiss() }
    dialogView.findViewById<View>(R.id.numberPickerBottomApply)!!
        .setOnClickListener {
            dialog.dismiss()
            // Weight falls back to 0f when there is no weight picker. The count picker's value is
            // passed even when that picker was hidden and left unconfigured.
            onExerciseValueSelected(
                weightPicker?.value?.toFloat() ?: 0f,
                countPicker.value,
                model.setId,
                model.isWeightAndCountsMode,
                model.isCountHide
            )
        }

}

/**
 * Follows the same flow as the values picker, but with a single minutes picker whose range, labels
 * and starting value all come from the dialog state. Apply returns the selected value together
 * with the state's setId.
 */
fun TrainingFragment.showDurationValuePicker(
    it: TrainingDialogState.ShowDurationPickerDialog,
    onDurationValueSelected: (minutes: Int, setId: Long) -> Unit
) {
    val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_training_duration_picker, null)
    val materialAlertDialogBuilder = AlertDialog.Builder(requireActivity()).setView(dialogView)
    val minutesPicker = dialogView.findViewById<NumberPicker>(R.id.numberPickerDuration)!!
    minutesPicker.apply {
        minValue = it.min
        maxValue = it.max
        wrapSelectorWheel = false
        displayedValues = it.list.toTypedArray()
        value = it.default
    }

    val dialog = materialAlertDialogBuilder.show()
    dialogView.findViewById<View>(R.id.numberPickerTitleClose)!!.setOnClickListener{dialog.dismiss()}
    dialogView.findViewById<View>(R.id.numberPickerBottomCancel)!!.setOnClickListener{dialog.dismiss()}
    dialogView.findViewById<View>(R.id.numberPickerBottomApply)!!.setOnClickListener { _ ->
        dialog.dismiss()
        onDurationValueSelected(minutesPicker.value, it.setId)
    }

}

    /**
     * Creates a new bottom sheet on each call. It replaces the sheet's exercise list with the
     * given one and sets the selection callback before showing the sheet in the child fragment
     * manager.
     */
    fun TrainingFragment.showExercisesPicker(
        exercises: List<TrainingExercisePickerModel>,
        onPickerExerciseSelected: (TrainingExercisePickerModel) -> Unit
    ) {
        TrainingExercisePickerBottomSheet().apply {
            this.exercises.clear()
            this.exercises.addAll(exercises)
            this.onExerciseSelected = onPickerExerciseSelected
        }.show(childFragmentManager)
    }
