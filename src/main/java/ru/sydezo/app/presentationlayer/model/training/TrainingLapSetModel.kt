/*
 * Groups one lap's sets with their training type, weight total and column headings, plus a
 * finished flag that can be changed in place.
 */
package ru.sydezo.app.presentationlayer.model.training

import ru.sydezo.app.core.model.training.TrainingType

data class TrainingLapSetModel(
    val type: TrainingType,
    val weightSum: Float,
    val firstColumnName: String,
    val middleColumnName: String?,
    val lastColumnName: String,
    val lap: Long,
    var isFinished: Boolean,
    val drills: List<TrainingSetModel>
)
