/*
 * Immutable training screen state: the current video index, the video links, training items and
 * two mode flags, each defaulting to zero, empty or false.
 */
package ru.sydezo.app.presentationlayer.viewmodel.training

import ru.sydezo.app.core.model.training.TrainingCommonModel

data class TrainingViewModelState(
    val videoPosition: Int = 0,
    val videoLinks: List<String> = emptyList(),
    val data: List<TrainingCommonModel> = emptyList(),
    val isDurationExercise: Boolean = false,
    val isWarmUp: Boolean = false
)
