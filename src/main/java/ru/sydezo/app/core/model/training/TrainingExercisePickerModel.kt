/*
 * An immutable value holder for one exercise entry; every field has a default, so it can be built
 * with no arguments.
 */
package ru.sydezo.app.core.model.training

data class TrainingExercisePickerModel(
    val drillId: Long = 0L,
    val setId: Long = 0L,
    val gymnasticId: Long = 0L,
    val gymnasticVideo: String = "",
    val image: String = "",
    val number: String = "",
    val name: String = "",
    val state: State = State.NOPE,
    val timer: String? = null
) {
    /**
     * NOPE is the default state.
     */
    enum class State {
        COMPLETED, ACTIVE, NOPE
    }
}
