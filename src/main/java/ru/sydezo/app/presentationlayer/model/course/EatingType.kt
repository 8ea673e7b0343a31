/*
 * Pairs each meal-count choice with an index and a string resource id; the index does not match
 * declaration order.
 */
package ru.sydezo.app.presentationlayer.model.course

import ru.sydezo.app.R

enum class EatingType(val index: Int, val value: Int) {
    THREE_MEALS_DAY(1, R.string.course_form_eating_type_three),
    FIVE_MEALS_DAY(0, R.string.course_form_eating_type_five)
}
