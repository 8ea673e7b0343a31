/*
 * Closed set of left-slot options: none, a course timer, or a back button with optional text, the
 * last two carrying click listeners.
 */
package ru.sydezo.app.presentationlayer.ui.widget

import android.view.View

sealed class LeftIrnbyToolbarSlot {
    data object Empty : LeftIrnbyToolbarSlot()

    data class CourseTimer(
        val onClick: View.OnClickListener,
    ) : LeftIrnbyToolbarSlot()

    data class BackButton(
        val text: String? = null,
        val onClick: View.OnClickListener,
    ) : LeftIrnbyToolbarSlot()
}
