/*
 * Extensions driving TrainingViewModel's timer signals and locating sets in a training list.
 */
package ru.sydezo.app.presentationlayer.viewmodel.training

import ru.sydezo.app.core.model.training.TrainingCommonModel

/**
 * Reset is emitted before the duration; with no set the duration is 0.
 */
internal fun TrainingViewModel.resetTimer(newExercise: TrainingCommonModel.TrainingSetModel? = null) {
    trainingTimerReset.value = Unit
    trainingTimerSetDuration.value =
        newExercise?.duration ?: 0L
}

/**
 * The index counts every item, not only sets; returns -1 if the set is absent.
 */
internal fun List<TrainingCommonModel>.getSetIndex(setId: Long): Int {
    var index = -1
    for (exercise in this) {
        index++
        if (exercise is TrainingCommonModel.TrainingSetModel && exercise.setId == setId) {
            return index
        }
    }
    return -1
}
