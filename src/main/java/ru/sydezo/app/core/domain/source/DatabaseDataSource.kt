/*
 * Declares suspend operations for saving, reading and deleting TrainingSavedState records, looked
 * up by day id, by course name, or as the last saved one.
 */
package ru.sydezo.app.core.domain.source

import ru.sydezo.app.core.model.training.TrainingSavedState

/**
 * Интерфейс источника данных для работы с локальной БД для тренировок
 */
interface DatabaseDataSource {
    suspend fun saveTrainingState(trainingSavedState: TrainingSavedState)

    suspend fun getLastTrainingState(): TrainingSavedState?

    suspend fun deleteTrainingStateById(dayId: Long)

    suspend fun getTrainingStateById(dayId: Long): TrainingSavedState?

    suspend fun getLastTrainingStateByCourseName(courseName: String): TrainingSavedState?
}
