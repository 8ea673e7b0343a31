/*
 * Copies a saved TrainingStateResult field by field into a TrainingResultModel.
 */
package ru.sydezo.app.core.model.training

fun TrainingStateResult.toTrainingResultModel(): TrainingResultModel {
    return TrainingResultModel(
        setId = this.setId,
        weight = this.weight,
        count = this.count,
        duration = this.duration,
        gymnasticId = this.gymnasticId,
        max = this.max,
        isFinished = this.isFinished
    )
}
