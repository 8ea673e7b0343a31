/*
 * Holds the course-completion screen's only UI state: whether activation is loading.
 */
package ru.sydezo.app.presentationlayer.ui.course

data class CourseFormCompleteUiState(val isLoading: Boolean = false)
