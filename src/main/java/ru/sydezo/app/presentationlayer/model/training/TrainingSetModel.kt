/*
 * Holds one set's planned values together with mutable display state: the weight sum, finished and
 * active flags, and three column texts.
 */
package ru.sydezo.app.presentationlayer.model.training

data class TrainingSetModel(
    val gymnasticId: Long,
    val setId: Long,
    val count: Int?,
    val weight: Float?,
    val duration: Long?,
    var weightSum: Float,
    var isFinished: Boolean = false,
    var isActive: Boolean = false,
    var firstColumnText: String = "",
    var secondColumnText: String? = "",
    var lastColumnText: String = ""
)
