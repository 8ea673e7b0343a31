/*
 * Four flags for one set; isEmptyOrWarmUp is true for warm-ups or when nothing is recorded.
 */
package ru.sydezo.app.core.model.training

data class SetParamsModel(
    val hasWeight: Boolean,
    val hasDuration: Boolean,
    val hasCount: Boolean,
    val isWarmUp: Boolean
) {
    fun isEmptyOrWarmUp(): Boolean = (!hasWeight && !hasDuration && !hasCount) || isWarmUp
}
