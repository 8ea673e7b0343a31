/*
 * Flags which set parameters are present and derives one combined check from them.
 */
package ru.sydezo.app.presentationlayer.model.training

data class SetParamsModel(
    val hasWeight: Boolean,
    val hasDuration: Boolean,
    val hasCount: Boolean,
    val isWarmUp: Boolean
) {
    /**
     * Since && binds before ||, this is true when all three flags are false, or whenever isWarmUp
     * is true.
     */
    val isEmptyOrWarmUp: Boolean
        get() = !hasWeight && !hasDuration && !hasCount || isWarmUp
}
