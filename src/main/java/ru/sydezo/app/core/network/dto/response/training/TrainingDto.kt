/*
 * Top-level training response that pairs a drills block with gymnastics entries.
 */
package ru.sydezo.app.core.network.dto.response.training

data class TrainingDto(
    val drills: TrainingDrillsDto = TrainingDrillsDto(),
    val gymnastics: MutableList<TrainingGymnasticDto> = mutableListOf()
)
