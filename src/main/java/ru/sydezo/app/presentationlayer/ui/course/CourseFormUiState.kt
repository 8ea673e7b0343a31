/*
 * Holds the course form screen's state, which is only a loading flag.
 */
package ru.sydezo.app.presentationlayer.ui.course

data class CourseFormUiState(
    val isLoading: Boolean = false
)
