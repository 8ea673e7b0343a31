/*
 * Holds exercises, a preview string and a loading flag; defaults describe an empty, idle screen.
 */
package ru.sydezo.app.presentationlayer.viewmodel.training

import ru.sydezo.app.core.model.training.TrainingStartModel

data class TrainingStartUiState(
    val listOfExercises: List<TrainingStartModel> = emptyList(),
    val preview: String = "",
    val isLoading: Boolean = false
)
