/*
 * Maps the network training type to the domain enum one-to-one; the exhaustive when stops
 * compilation if a DTO constant goes unmapped.
 */
package ru.sydezo.app.core.data.mapper.training

import ru.sydezo.app.core.model.training.TrainingType
import ru.sydezo.app.core.network.dto.response.training.TrainingTypeDto

internal fun TrainingTypeDto.toTrainingType(): TrainingType =
    when (this) {
        TrainingTypeDto.GENERAL -> TrainingType.GENERAL
        TrainingTypeDto.SUPERSET -> TrainingType.SUPERSET
    }
