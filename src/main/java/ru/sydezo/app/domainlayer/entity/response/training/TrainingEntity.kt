/*
 * Bundles a training's drills with its gymnastics, both defaulting to empty values.
 */
package ru.sydezo.app.domainlayer.entity.response.training

data class TrainingEntity(
    val drills: TrainingDrillsEntity = TrainingDrillsEntity(),
    val gymnastics: MutableList<TrainingGymnasticEntity> = mutableListOf()
)
