/*
 * Picks a form label resource from the complexity index: 0 gives the like label, and any other
 * index gives the not-like label.
 */
package ru.sydezo.app.mapper

import ru.sydezo.app.R
import ru.sydezo.app.core.model.course.ComplexityType

fun ComplexityType.toStringRes() = when (index) {
    0 -> R.string.course_form_control_complexity_like
    1 -> R.string.course_form_control_complexity_not_like
    else -> R.string.course_form_control_complexity_not_like
}
