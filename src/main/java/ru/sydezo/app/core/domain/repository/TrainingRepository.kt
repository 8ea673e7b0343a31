/*
 * Declares suspend training calls in two groups. Saved training state can be read as the latest,
 * as the latest for a course name, or for a day id, and it is saved whole or cleared by day id.
 * The other group fetches training detail by id, finishes a day with a request body, and reads a
 * day's report. Finishing and the report share the TrainingFinished result type.
 */
package ru.sydezo.app.core.domain.repository

import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.model.request.training.TrainingFinishedRequest
import ru.sydezo.app.core.model.training.Training
import ru.sydezo.app.core.model.training.TrainingFinished
import ru.sydezo.app.core.model.training.TrainingSavedState

interface TrainingRepository {
    suspend fun getLastTrainingState(): TrainingSavedState?

    suspend fun getLastTrainingStateByCourseName(courseName: String): TrainingSavedState?

    suspend fun getTrainingState(dayId: Long): TrainingSavedState?

    suspend fun saveTrainingState(trainingSavedState: TrainingSavedState)

    suspend fun clearTrainingState(dayId: Long)

    suspend fun getTrainingDetail(id: Long): BaseEntity<Training>

    suspend fun finishTraining(
        body: TrainingFinishedRequest,
        dayId: Long,
    ): BaseEntity<TrainingFinished>

    suspend fun getTrainingReport(dayId: Long): BaseEntity<TrainingFinished>
}
