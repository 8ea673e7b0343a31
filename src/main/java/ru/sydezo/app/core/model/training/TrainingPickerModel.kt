/*
 * Holds the value ranges, defaults and mode flags for a picker tied to one set, with weight fields
 * defaulting to zero.
 */
package ru.sydezo.app.core.model.training

data class TrainingPickerModel(
    val weightMin: Int = 0,
    val weightMax: Int = 0,
    val weightPreffix: String = "",
    val weightDefaultValue: Float = 0f,
    val countsMin: Int,
    val countsMax: Int,
    val countsDefaultValue: Int,
    val setId: Long,
    val isWeightAndCountsMode: Boolean,
    val isCountHide: Boolean = false
)
