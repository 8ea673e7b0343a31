/*
 * Converts training sets to result models and result models to state results, and derives which
 * parameters a list of sets carries. A set becomes a result marked unfinished. A result becomes a
 * state result with null weight, count and duration turned into zero.
 */
package ru.sydezo.app.mapper

import ru.sydezo.app.core.model.training.SetParamsModel
import ru.sydezo.app.core.model.training.TrainingDrillsSet
import ru.sydezo.app.core.model.training.TrainingResultModel
import ru.sydezo.app.core.model.training.TrainingStateResult

fun TrainingResultModel.toTrainingStateResult() = TrainingStateResult(
    setId = setId,
    weight = weight ?: 0f,
    count = count ?: 0,
    duration = duration ?: 0,
    gymnasticId = gymnasticId,
    max = max,
    isFinished = isFinished
)

fun TrainingDrillsSet.toResultModel() = TrainingResultModel(
    setId = setId,
    weight = weight,
    count = count,
    duration = duration,
    gymnasticId = gymnasticId,
    max = max,
    isFinished = false
)

/**
 * Each flag is true when at least one set has that field non-null, so an empty list gives all
 * three false. count feeds hasCount.
 */
fun List<TrainingDrillsSet>.getParamsModel(isWarmUp: Boolean): SetParamsModel {
    var hasWeight = false
    var hasDuration = false
    var hasReps = false
    forEach { set ->
        if (set.weight != null) hasWeight = true
        if (set.duration != null) hasDuration = true
        if (set.count != null) hasReps = true
    }
    return SetParamsModel(
        hasWeight = hasWeight,
        hasDuration = hasDuration,
        hasCount = hasReps,
        isWarmUp = isWarmUp
    )
}
