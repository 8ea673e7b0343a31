package ru.sydezo.app.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import ru.sydezo.app.core.database.entity.TrainingStateEntity
import ru.sydezo.app.core.database.entity.TrainingStateResultEntity

@Dao
interface TrainingDao {

    /**
     * Returns the row with the highest dayNumber for the program, or null when the program has
     * none.
     */
    @Query("SELECT * FROM training_state_entity WHERE program_name = :courseName ORDER BY dayNumber DESC LIMIT 1")
    suspend fun getLastTrainingByCourseName(courseName: String): TrainingStateEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTrainingStateEntity(trainingStateEntity: TrainingStateEntity)

    /**
     * REPLACE removes any row with a clashing key before inserting the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTrainingStateResultEntity(trainingStateResultEntity: TrainingStateResultEntity)

    @Query("DELETE FROM training_state_entity WHERE dayId = :dayId")
    suspend fun deleteTrainingStateById(dayId: Long)

    /**
     * Deletes every result row of the day, since one day can hold several results.
     */
    @Query("DELETE FROM training_state_result_entity WHERE dayId = :dayId")
    suspend fun deleteTrainingStateResultById(dayId: Long)

    @Query("SELECT * FROM training_state_entity WHERE dayId = :dayId")
    suspend fun getTrainingById(dayId: Long): TrainingStateEntity?

    @Query("SELECT * FROM training_state_result_entity WHERE dayId = :dayId")
    suspend fun getTrainingResultsById(dayId: Long): List<TrainingStateResultEntity>

    /**
     * Chooses the highest dayId across all programs, not the highest dayNumber.
     */
    @Query("SELECT * FROM training_state_entity ORDER BY dayId DESC Limit 1")
    suspend fun getLastTraining(): TrainingStateEntity?
}
