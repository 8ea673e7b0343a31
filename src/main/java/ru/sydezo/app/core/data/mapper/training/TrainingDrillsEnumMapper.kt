/*
 * Translates the drill type enum in both directions between the network and model layers, mapping
 * each constant to the constant of the same name.
 */
package ru.sydezo.app.core.data.mapper.training

import ru.sydezo.app.core.model.training.TrainingDrillsEnum
import ru.sydezo.app.core.network.dto.response.training.TrainingDrillsEnumDto

/**
 * Both functions use when as the returned expression, so adding a constant to either enum stops
 * compilation until these mappings cover it.
 */
fun TrainingDrillsEnumDto.toTrainingDrillsEnum(): TrainingDrillsEnum {
    return when (this) {
        TrainingDrillsEnumDto.LAP -> {
            TrainingDrillsEnum.LAP
        }
        TrainingDrillsEnumDto.GENERAL -> {
            TrainingDrillsEnum.GENERAL
        }
    }
}

fun TrainingDrillsEnum.toTrainingDrillsEnumDto(): TrainingDrillsEnumDto {
    return when (this) {
        TrainingDrillsEnum.LAP -> {
            TrainingDrillsEnumDto.LAP
        }
        TrainingDrillsEnum.GENERAL -> {
            TrainingDrillsEnumDto.GENERAL
        }
    }
}
