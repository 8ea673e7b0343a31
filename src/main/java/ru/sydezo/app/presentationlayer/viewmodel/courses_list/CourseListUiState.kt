/*
 * Immutable state for the courses list screen; its defaults are an empty username, no avatar and
 * not loading.
 */
package ru.sydezo.app.presentationlayer.viewmodel.courses_list

data class CourseListUiState(
    val username: String = "",
    val avatar: String? = null,
    val isLoading: Boolean = false,
)
