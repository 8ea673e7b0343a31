/*
 * Styles an exercise picker row: fully opaque when its state is ACTIVE, half transparent (alpha
 * 0.5) for any other state, and always on the light grey background colour.
 */
package ru.sydezo.app.presentationlayer.ui.training.adapter

import android.view.View
import androidx.core.content.ContextCompat
import ru.sydezo.app.R
import ru.sydezo.app.core.model.training.TrainingExercisePickerModel

internal fun View.bindExerciseState(
    data: TrainingExercisePickerModel
) {

    alpha = if (data.state == TrainingExercisePickerModel.State.ACTIVE) {
        1f
    } else {
        0.5f
    }

    setBackgroundColor(
        ContextCompat.getColor(
            context,
            R.color.colorGreyLight
        )
    )
}
