/*
 * Holds video position and links, recycler rows and two flags; all defaults are zero, empty or
 * false.
 */
package ru.sydezo.app.presentationlayer.viewmodel.training

import ru.sydezo.app.core.ui.components.recycler_view.RecyclerItem

data class TrainingUiState(
    val videoPosition: Int = 0,
    val videoLinks: List<String> = emptyList(),
    val data: List<RecyclerItem> = emptyList(),
    val isDurationExercise: Boolean = false,
    val isWarmUp: Boolean = false
)
