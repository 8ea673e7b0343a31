/*
 * Describes one item of a training start list: boolean flags mark its kind (welcome, header,
 * bottom, lap) and the string fields carry its texts.
 */
package ru.sydezo.app.presentationlayer.model.training

import ru.sydezo.app.presentationlayer.ui.training.item.TrainingExerciseItem

open class TrainingStartModel(
    val isWelcome: Boolean = false,
    val header: String = "",
    val exercise: TrainingExerciseItem = TrainingExerciseItem(),
    val isHeader: Boolean = false,
    val isBottom: Boolean = false,
    val isLap: Boolean = false,
    val lapTitle: String = "",
    val lapDescription: String = "",
    val description: String = "",
    val isDescriptionBefore: Boolean = false
) {
    /**
     * Singleton built with all defaults, so every flag is false.
     */
    object ExerciseHeader : TrainingStartModel()
    /**
     * A description of only whitespace, such as "  ", gives false.
     */
    val isDescription: Boolean
        get() = description.isNotBlank()
}
