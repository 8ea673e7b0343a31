/*
 * Room DAO for saved training state and its per-day results, both keyed by dayId. Upsert inserts a
 * row or replaces the one with the same primary key. The "last" queries return the row with the
 * greatest updatedAt.
 */
package ru.sydezo.app.core.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import ru.sydezo.app.core.database.entity.TrainingStateEntity
import ru.sydezo.app.core.database.entity.TrainingStateResultEntity

@Dao
interface TrainingDao {

    /**
     * Returns null when no row has this course name.
     */
    @Query("SELECT * FROM TrainingStateEntity WHERE courseName = :courseName ORDER BY updatedAt DESC LIMIT 1")
    suspend fun getLastTrainingByCourseName(courseName: String): TrainingStateEntity?

    @Upsert
    suspend fun insertTrainingStateEntity(trainingStateEntity: TrainingStateEntity)

    @Upsert
    suspend fun insertTrainingStateResultEntity(trainingStateResultEntity: TrainingStateResultEntity)

    /**
     * The result rows for the same dayId are not removed here and need
     * deleteTrainingStateResultById as well.
     */
    @Query("DELETE FROM TrainingStateEntity WHERE dayId LIKE :dayId")
    suspend fun deleteTrainingStateById(dayId: Long)

    @Query("DELETE FROM TrainingStateResultEntity WHERE dayId LIKE :dayId")
    suspend fun deleteTrainingStateResultById(dayId: Long)

    /**
     * LIKE on a numeric id matches by its text form, and digits contain no wildcards.
     */
    @Query("SELECT * FROM TrainingStateEntity WHERE dayId LIKE :dayId LIMIT 1")
    suspend fun getTrainingById(dayId: Long): TrainingStateEntity?

    @Query("SELECT * FROM TrainingStateResultEntity WHERE dayId LIKE :dayId")
    suspend fun getTrainingResultsById(dayId: Long): List<TrainingStateResultEntity>

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * FROM TrainingStateEntity ORDER BY updatedAt DESC LIMIT 1")
    suspend fun getLastTraining(): TrainingStateEntity?
}
