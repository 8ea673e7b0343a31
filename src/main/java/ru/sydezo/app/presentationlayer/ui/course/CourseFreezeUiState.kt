/*
 * Holds only the loading flag the fragment uses to swap progress and form.
 */
package ru.sydezo.app.presentationlayer.ui.course

data class CourseFreezeUiState(
    val isLoading: Boolean = false
)
