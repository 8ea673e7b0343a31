/*
 * Pairs each complexity choice with a numeric index and a string resource ID for its label.
 */
package ru.sydezo.app.presentationlayer.model.course

import ru.sydezo.app.R

enum class ComplexityType(val index: Int, val title: Int) {
    COMPLEX_NUTRITION(0, R.string.course_form_control_complexity_like),
    LIGHT_NUTRITION(1, R.string.course_form_control_complexity_not_like)
}
