/*
 * A sealed set of event payloads, so a `when` over them can be exhaustive; each one carries only
 * the values needed to render it.
 */
package ru.sydezo.app.presentationlayer.ui.course

import android.text.SpannableStringBuilder

import ru.sydezo.app.core.common.bus.SnackBarType

sealed class CourseFreezeEvent {
    data class SetupDay(val day: String) : CourseFreezeEvent()
    data class ChangeDayFreezeError(val isVisible: Boolean, val message: Int) : CourseFreezeEvent()
    data class SetupDescription(
        val startIndex: Int,
        val endIndex: Int,
        val spannable: SpannableStringBuilder,
    ) : CourseFreezeEvent()

    /**
     * `showAction` defaults to false, so a caller must opt in to the snackbar action.
     */
    data class ShowSnackbar(
        val message: String,
        val type: SnackBarType,
        val showAction: Boolean = false,
    ) : CourseFreezeEvent()
}
