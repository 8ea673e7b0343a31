/*
 * Holds one training's display state, including button labels and a grayscale flag; unlike
 * CourseProgramTraining, no field is nullable or defaulted.
 */
package ru.sydezo.app.core.model.courses.program

data class CourseProgramTrainingModel(
    val id: Long,
    val image: String,
    val stars: Int,
    val number: String,
    val name: String,
    val leftButtonText: String,
    val rightButtonText: String,
    val isImageGrayScaled: Boolean,
    val isEnabled: Boolean
)
