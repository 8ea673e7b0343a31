/*
 * Exposes a shared training model that callers read and replace through updateTrainingModel.
 */
package ru.sydezo.app.core.domain.controller

import ru.sydezo.app.core.model.training.TrainingSharedModel

interface TrainingController {
    val trainingModel: TrainingSharedModel

    fun updateTrainingModel(trainingSharedModel: TrainingSharedModel)
}
