/*
 * Item model for training start content, whose boolean flags mark the item kind and whose strings
 * hold header, lap and description text.
 */
package ru.sydezo.app.core.model.training

open class TrainingStartModel(
    val isWelcome: Boolean = false,
    val header: String = "",
    val exercise: TrainingExercisePickerModel = TrainingExercisePickerModel(),
    val isHeader: Boolean = false,
    val isBottom: Boolean = false,
    val isLap: Boolean = false,
    val lapTitle: String = "",
    val lapDescription: String = "",
    val description: String = "",
    val isDescriptionBefore: Boolean = false,
) {

    /**
     * One shared instance with every default, so isHeader is false.
     */
    object ExerciseHeader : TrainingStartModel(
    )

    /**
     * A description of only spaces counts as absent.
     */
    val isDescription: Boolean
        get() = description.isNotBlank()
}
