/*
 * Holds one in-memory training model that starts as a default TrainingSharedModel, where each
 * update replaces it whole and reads return the current reference.
 */
package ru.sydezo.app.core.data.controller

import ru.sydezo.app.core.domain.controller.TrainingController
import ru.sydezo.app.core.model.training.TrainingSharedModel

class TrainingControllerImpl: TrainingController {

    private var model: TrainingSharedModel = TrainingSharedModel()

    override val trainingModel get() = model

    override fun updateTrainingModel(trainingSharedModel: TrainingSharedModel) {
        model = trainingSharedModel
    }
}
