/*
 * Holds the mutable state of one training session: course and day identifiers, the active drill,
 * set and exercise position, finished set results and a pending timer value. clear() resets a
 * session, and restoreFromSavedState() reloads it from a TrainingSavedState, converting each saved
 * result.
 */
package ru.sydezo.app.core.model.training

import android.util.SparseIntArray
import ru.sydezo.app.core.model.request.training.TrainingSaveRequest

data class TrainingSharedModel(
    var trainingModel: Training = Training(),
    var trainingState: TrainingSaveRequest? = null,

    //пользовательские данные
    var dayId: Long = 0,
    var courseName: String = "",
    var userPackId: Long = 0,
    var courseId: Long = 0,
    var startTrainingTime: Long = 0L,

    //данные тренировки
    var activeLapDrillIndex: Int = 0,
    var activeDrillId: Long = 0,
    var activeSetId: Long = 0,
    var activeNumberExercise: Int = 1,
    var trainingNumber: String = "",

    var trainingAim: String = "",
    var courseLastPosition: SparseIntArray = SparseIntArray(),
    var finishedSets: MutableList<TrainingResultModel> = mutableListOf(),
    var showNext: Boolean = false,
    var timerMillis: Long = 0L,
    var isTimerMillisConsumed: Boolean = true,
    var workoutPath: String = "",

    ) {
    /**
     * Resets session fields to their defaults, but userPackId, courseId, timerMillis,
     * isTimerMillisConsumed and workoutPath keep their values.
     */
    fun clear() {
        dayId = 0
        trainingModel = Training()
        trainingState = null
        courseName = ""
        startTrainingTime = 0L

        activeDrillId = 0
        activeLapDrillIndex = 0
        activeNumberExercise = 1
        activeSetId = 0
        trainingNumber = ""
        trainingAim = ""
        // courseLastPosition gets a new instance, while finishedSets is emptied in place, so any
        // other holder of that list sees it empty too.
        courseLastPosition = SparseIntArray()
        finishedSets.clear()
        showNext = false
    }

    /**
     * A null state changes nothing; trainingModel, trainingState, courseLastPosition and showNext
     * are never restored here.
     */
    fun restoreFromSavedState(state: TrainingSavedState?) {
        if (state == null) return

        activeNumberExercise = state.activeNumberExercise
        activeLapDrillIndex = state.activeLapDrillIndex
        activeDrillId = state.activeDrillId
        activeSetId = state.activeSetId
        activeNumberExercise = state.activeNumberExercise
        finishedSets = state.results.map { it.toTrainingResultModel() }.toMutableList()
        timerMillis = state.timerMillis
        // A saved timer of 0 counts as consumed; 15000 leaves this false, so the value is still
        // pending.
        isTimerMillisConsumed = state.timerMillis == 0L
        courseName = state.courseName
        workoutPath = state.workoutPath
        startTrainingTime = state.startTrainingTime
        dayId = state.dayId
        trainingNumber = state.trainingNumber
        trainingAim = state.trainingAim
    }

}
