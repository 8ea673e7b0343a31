/*
 * Closed set of dialog requests for the training screen: a picker built from a
 * TrainingPickerModel, or a duration picker tied to one set.
 */
package ru.sydezo.app.presentationlayer.viewmodel.training

import ru.sydezo.app.core.model.training.TrainingPickerModel

sealed class TrainingDialogState {
    data class ShowPickerDialog(
        val model: TrainingPickerModel
    ): TrainingDialogState()

    data class ShowDurationPickerDialog(
        val setId: Long,
        val min: Int,
        val max: Int,
        val list: List<String>,
        val default: Int
    ): TrainingDialogState()
}
