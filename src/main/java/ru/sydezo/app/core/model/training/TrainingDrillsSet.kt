/*
 * A set's targets: nullable count, weight and duration, plus a max flag.
 */
package ru.sydezo.app.core.model.training

data class TrainingDrillsSet(
    val gymnasticId: Long,
    val setId: Long,
    val count: Int?,
    val max: Boolean,
    val weight: Float?,
    val duration: Long?,
) {
    /**
     * True only when all three targets are null; max is not checked.
     */
    fun isCompletedSet() = count == null && weight == null && duration == null
}
