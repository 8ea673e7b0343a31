/*
 * Holds one day's drill block: lap count, rest, image, description, a flat drills list and a
 * per-lap lapsDrills list.
 */
package ru.sydezo.app.core.model.training

/**
 * Every property has a default, so TrainingDrills() is an empty GENERAL block.
 */
data class TrainingDrills(
    val dayId: Long = 0,
    val type: TrainingDrillsEnum? = TrainingDrillsEnum.GENERAL,
    val laps: Int = 0,
    val relax: Int = 0,
    val image: String = "",
    val drills: MutableList<TrainingDrillsExercise>? = mutableListOf(),
    val lapsDrills: List<List<TrainingDrillsExercise>>? = mutableListOf(),
    val description: String? = "",
)
