/*
 * Groups a training's drills with a mutable gymnastics list that starts empty.
 */
package ru.sydezo.app.core.model.training

data class Training(
    val drills: TrainingDrills = TrainingDrills(),
    val gymnastics: MutableList<TrainingGymnastic> = mutableListOf(),
)
