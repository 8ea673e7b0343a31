/*
 * Puts two sources behind TrainingRepository. Training detail, finishing and reports go to
 * RemoteDataSource and come back as domain models inside a BaseEntity. The saved in-progress state
 * of a training day is read, written and cleared through DatabaseDataSource without conversion.
 * The local state is keyed by the same day id that the finish and report calls send.
 */
package ru.sydezo.app.core.data.repository

import ru.sydezo.app.core.data.mapper.request.training.toTrainingFinishedRequestDto
import ru.sydezo.app.core.data.mapper.training.toTraining
import ru.sydezo.app.core.data.mapper.training.toTrainingFinished
import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.repository.TrainingRepository
import ru.sydezo.app.core.domain.source.DatabaseDataSource
import ru.sydezo.app.core.model.request.training.TrainingFinishedRequest
import ru.sydezo.app.core.model.training.Training
import ru.sydezo.app.core.model.training.TrainingFinished
import ru.sydezo.app.core.model.training.TrainingSavedState
import ru.sydezo.app.core.network.RemoteDataSource

internal class TrainingRepositoryImpl(
    private val databaseDataSource: DatabaseDataSource,
    private val remoteDataSource: RemoteDataSource
) : TrainingRepository {

    override suspend fun getTrainingDetail(id: Long): BaseEntity<Training> {
        val entity = remoteDataSource.getTrainingDetail(id)
        val result = entity.result?.toTraining()
        return BaseEntity(result, entity.error)
    }

    override suspend fun finishTraining(
        body: TrainingFinishedRequest,
        dayId: Long
    ): BaseEntity<TrainingFinished> {
        // The request becomes its network DTO first, and the day id travels as a separate argument
        // rather than inside the body.
        val requestDto = body.toTrainingFinishedRequestDto()
        val entity = remoteDataSource.finishTraining(
            requestDto,
            dayId
        )
        // Finish and report share one mapping, so both yield TrainingFinished; a null result gives
        // null data with the error.
        val result = entity.result?.toTrainingFinished()
        return BaseEntity(result, entity.error)
    }

    override suspend fun getTrainingReport(dayId: Long): BaseEntity<TrainingFinished> {
        val entity = remoteDataSource.getTrainingReport(dayId)
        val result = entity.result?.toTrainingFinished()
        return BaseEntity(result, entity.error)
    }

    override suspend fun getTrainingState(dayId: Long): TrainingSavedState? {
        // Returns null when no state is stored for this day.
        return databaseDataSource.getTrainingStateById(dayId)
    }

    override suspend fun getLastTrainingState(): TrainingSavedState? {
        // The data source query decides which state counts as the last one.
        return databaseDataSource.getLastTrainingState()
    }

    override suspend fun getLastTrainingStateByCourseName(courseName: String): TrainingSavedState? {
        return databaseDataSource.getLastTrainingStateByCourseName(courseName)
    }

    override suspend fun saveTrainingState(trainingSavedState: TrainingSavedState) {
        databaseDataSource.saveTrainingState(trainingSavedState)
    }

    override suspend fun clearTrainingState(dayId: Long) {
        // Deletes by the same day id that getTrainingState reads.
        databaseDataSource.deleteTrainingStateById(dayId)
    }
}
