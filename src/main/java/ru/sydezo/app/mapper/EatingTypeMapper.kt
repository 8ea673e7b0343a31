/*
 * Picks a form label resource for an eating type; three meals and any value not matched share the
 * three-meals label.
 */
package ru.sydezo.app.mapper

import ru.sydezo.app.R
import ru.sydezo.app.core.model.EatingType

fun EatingType.toStringRes() = when (this) {
    EatingType.THREE_MEALS_DAY -> R.string.course_form_eating_type_three
    EatingType.FIVE_MEALS_DAY -> R.string.course_form_eating_type_five
    else -> R.string.course_form_eating_type_three
}
