/*
 * Keeps the training in progress as one mutable object that several widgets can read and change.
 * It holds the training entity, an optional save state, course and day ids, the start time, the
 * active lap, drill, set and exercise number, and the finished results. Callers write the fields
 * directly, and clear() prepares the same instance for the next training.
 */
package ru.sydezo.app.presentationlayer.model.training

import android.util.SparseIntArray
import java.util.HashSet
import ru.sydezo.app.domainlayer.entity.request.training.TrainingSaveRequestEntity
import ru.sydezo.app.domainlayer.entity.response.training.TrainingEntity

/**
 * Модель, хранящая текущую тренировку, для передачи данных и состояния виджетам
 * @param trainingModel Модель тренировки
 * @param courseLastPosition Последняя пройденная позиция
 * @param finishedSets Пройденные подходы
 */
data class TrainingSharedModel(
    var trainingModel: TrainingEntity = TrainingEntity(),
    var trainingState: TrainingSaveRequestEntity? = null,
    var dayId: Long = 0L,
    var courseName: String = "",
    var courseId: Long = 0L,
    var startTrainingTime: Long = 0L,
    var activeLapDrillIndex: Int = 0,
    var activeDrillId: Long = 0L,
    var activeSetId: Long = 0L,
    var activeNumberExercise: Int = 1,
    var trainingNumber: String = "",
    var trainingAim: String = "",
    var courseLastPosition: SparseIntArray = SparseIntArray(),
    val finishedSets: HashSet<TrainingResultModel> = HashSet(),
    var showNext: Boolean = false
) {
    /**
     * Resets every field to its constructor default, so activeNumberExercise goes back to 1 and
     * not 0.
     */
    fun clear() {
        dayId = 0L
        trainingModel = TrainingEntity()
        trainingState = null
        courseName = ""
        courseId = 0L
        startTrainingTime = 0L
        activeDrillId = 0L
        activeLapDrillIndex = 0
        activeNumberExercise = 1
        activeSetId = 0L
        trainingNumber = ""
        trainingAim = ""
        // A new array is assigned, so any reference still held to the old one keeps its entries.
        courseLastPosition = SparseIntArray()
        // finishedSets is a val, so it is emptied in place, and every holder of the set sees it
        // empty.
        finishedSets.clear()
        showNext = false
    }
}
