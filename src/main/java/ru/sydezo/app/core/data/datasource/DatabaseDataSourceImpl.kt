/*
 * Stores and loads saved training states through the training DAO, mapping between domain models
 * and database entities. A saved state is kept as one state row plus result rows that share its
 * dayId, so saving and deleting touch both tables. Every read goes through asTrainingState, which
 * joins a state row with its results. Each lookup returns null when the DAO finds no state row.
 */
package ru.sydezo.app.core.data.datasource

import ru.sydezo.app.core.data.mapper.training.toTrainingState
import ru.sydezo.app.core.data.mapper.training.toTrainingStateEntity
import ru.sydezo.app.core.data.mapper.training.toTrainingStateResult
import ru.sydezo.app.core.data.mapper.training.toTrainingStateResultEntity
import ru.sydezo.app.core.database.dao.TrainingDao
import ru.sydezo.app.core.database.entity.TrainingStateEntity
import ru.sydezo.app.core.domain.source.DatabaseDataSource
import ru.sydezo.app.core.model.training.TrainingSavedState

class DatabaseDataSourceImpl(
    private val scheduleDao: TrainingDao
): DatabaseDataSource {

    /**
     * The state row is written first, then the day's result rows are replaced by the given ones,
     * each keyed by the same dayId. The writes are separate calls, not one transaction.
     */
    override suspend fun saveTrainingState(trainingSavedState: TrainingSavedState) {
        scheduleDao.insertTrainingStateEntity(trainingSavedState.toTrainingStateEntity())
        scheduleDao.deleteTrainingStateResultById(trainingSavedState.dayId)
        trainingSavedState.results.map {
                it.toTrainingStateResultEntity(trainingSavedState.dayId)
            }.forEach { scheduleDao.insertTrainingStateResultEntity(it) }
    }

    override suspend fun getLastTrainingState(): TrainingSavedState? {
        return asTrainingState(entity = scheduleDao.getLastTraining())
    }

    override suspend fun getLastTrainingStateByCourseName(courseName: String): TrainingSavedState? {
        return asTrainingState(entity = scheduleDao.getLastTrainingByCourseName(courseName))
    }

    override suspend fun getTrainingStateById(dayId: Long): TrainingSavedState? {
        scheduleDao.getTrainingById(dayId)?.let { trainingStateEntity ->
            return asTrainingState(entity = trainingStateEntity)
        }
        return null
    }

    /**
     * Removes both the state row and the result rows for this dayId, undoing the two parts that
     * saveTrainingState writes.
     */
    override suspend fun deleteTrainingStateById(dayId: Long) {
        scheduleDao.deleteTrainingStateById(dayId)
        scheduleDao.deleteTrainingStateResultById(dayId)
    }

    /**
     * A null entity yields null. Otherwise results are loaded by the entity's dayId, and a null
     * result list from the DAO becomes an empty list, so the mapper never receives null results.
     */
    private suspend fun asTrainingState(entity: TrainingStateEntity?): TrainingSavedState? {
        return entity?.let { trainingEntity ->
            val results = scheduleDao.getTrainingResultsById(trainingEntity.dayId)?.map { it.toTrainingStateResult() }
            return@let trainingEntity.toTrainingState { results ?: listOf() }
        }
    }
}
