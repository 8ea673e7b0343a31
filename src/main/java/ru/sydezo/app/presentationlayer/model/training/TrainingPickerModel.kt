/*
 * Holds a picker's weight and count ranges and starting values for one set, with the weight fields
 * defaulting to zero or empty when not given.
 */
package ru.sydezo.app.presentationlayer.model.training

data class TrainingPickerModel(
    val weightMin: Int = 0,
    val weightMax: Int = 0,
    val weightPreffix: String = "",
    val weightDefaultValue: Float = 0.0f,
    val countsMin: Int,
    val countsMax: Int,
    val countsDefaultValue: Int,
    val setId: Long,
    val isWeightAndCountsMode: Boolean,
    val isCountHide: Boolean = false
)
