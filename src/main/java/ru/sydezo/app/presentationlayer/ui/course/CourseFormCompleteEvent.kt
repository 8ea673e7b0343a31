/*
 * Defines the one-off messages the course-completion screen can receive, currently only a
 * snackbar.
 */
package ru.sydezo.app.presentationlayer.ui.course

import ru.sydezo.app.core.common.bus.SnackBarType

sealed class CourseFormCompleteEvent {
    data class ShowSnackbar(
        val message: String,
        val type: SnackBarType,
        val showAction: Boolean = false,
    ) : CourseFormCompleteEvent()
}
