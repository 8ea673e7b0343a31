/*
 * A ViewModel for the screen shown before a workout starts. setupArguments reads the navigation
 * arguments and starts loadTraining, which fetches the saved state and the training for the day.
 * loadTraining resets the shared model in TrainingController, maps the drills into the exercise
 * list and publishes them through uiState. The start, resume and discard actions each call
 * prepareTraining to fill the shared model, log an analytics event and open the training screen.
 * setupArguments must run with a non-null bundle before any action, because the lateinit fields
 * and lastTrainingState are set there.
 */
package ru.sydezo.app.presentationlayer.viewmodel.training

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import retrofit2.HttpException

import ru.sydezo.app.R
import ru.sydezo.app.app_analytics.AppAnalytics
import ru.sydezo.app.core.common.bus.AppEventBus
import ru.sydezo.app.core.common.bus.showErrorMessage
import ru.sydezo.app.core.domain.controller.TrainingController
import ru.sydezo.app.core.domain.repository.StorageRepository
import ru.sydezo.app.core.model.training.Training
import ru.sydezo.app.core.model.training.TrainingDrillsEnum
import ru.sydezo.app.core.model.training.TrainingDrillsExercise
import ru.sydezo.app.core.model.training.TrainingSavedState
import ru.sydezo.app.core.model.training.TrainingStartModel
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.domainlayer.interactor.training.TrainingStartInteractor
import ru.sydezo.app.mapper.training.TrainingStartMapper
import ru.sydezo.app.presentationlayer.navigation.Screens
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils

/**
 * All collaborators are constructor-injected; the shared training model lives in
 * trainingController, not in this class.
 */
class TrainingStartViewModel @Inject constructor(
    private val router: Router,
    private val interactor: TrainingStartInteractor,
    private val imagesUtils: ImagesUtils,
    private val trainingController: TrainingController,
    private val trainingStartMapper: TrainingStartMapper,
    private val appAnalytics: AppAnalytics,
    private val sharedRepository: StorageRepository,
    private val appEventBus: AppEventBus,
    private val stringProvider: StringProvider
) : ViewModel() {

    /**
     * The screen observes only the read-only uiState; every change goes through update so each
     * copy starts from the latest state.
     */
    private val _uiState = MutableStateFlow(TrainingStartUiState())
    val uiState: StateFlow<TrainingStartUiState> = _uiState.asStateFlow()

    /**
     * Set by loadTraining; null means no unfinished session was saved for this day, or loading has
     * not reached that step yet.
     */
    private var lastTrainingState: TrainingSavedState? = null
    /**
     * Reading this or trainingNumber before setupArguments has run with a non-null bundle throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var trainingTitle: String
    private lateinit var trainingNumber: String

    /**
     * -1 marks that the argument was missing from the bundle.
     */
    private var dayId: Long = DEFAULT_DAY_ID
    private var courseId: Long = DEFAULT_COURSE_ID
    private var workoutPath: String = ""
    private var courseName: String = ""

    /**
     * Returns false until loadTraining has fetched the saved state, so the answer depends on the
     * load having progressed far enough.
     */
    fun hasSavedTrainingState() = lastTrainingState != null

    /**
     * With a null bundle nothing is assigned and no load starts; a missing key gives the default
     * "" or -1 instead.
     */
    fun setupArguments(args: Bundle?) {
        args?.run {
            workoutPath = getString("workout_path", "")
            dayId = getLong("arg_day_id", DEFAULT_DAY_ID)
            trainingTitle = getString("arg_training_title", "")
            trainingNumber = getString("arg_training_number", "")
            courseId = getLong("arg_course_id", DEFAULT_COURSE_ID)
            courseName = getString("arg_course_name", "")
            // Called last because loadTraining reads trainingNumber and trainingTitle, which must
            // already be assigned.
            loadTraining(dayId)
        }
    }

    /**
     * When the result holds no training, the shared model and the exercise list are left untouched
     * and only the loading flag is cleared.
     */
    private fun loadTraining(dayId: Long) {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }

            lastTrainingState = interactor.getTrainingState(dayId)

            val trainingEntity = interactor.getTraining(dayId)
            // Progress is requested but a failed request is tolerated
            val trainingProgressEntity = try {
                interactor.getTrainingProgress(dayId)
            } catch (e: HttpException) {
                null
            }

            val training = trainingEntity.result as Training?
            if (training != null) {
                val trainingSharedModel = trainingController.trainingModel
                // clear() runs first so that values from a previously opened training do not leak
                // into this one; finishedSets passed to the mapper is therefore the freshly
                // cleared collection.
                with(trainingSharedModel) {
                    clear()
                    this.dayId = dayId
                    this.trainingNumber = this@TrainingStartViewModel.trainingNumber
                    trainingModel = training
                }
                trainingController.updateTrainingModel(trainingSharedModel)
                val trainingStartModels = ArrayList<TrainingStartModel>()
                // The mapping runs on the IO dispatcher; the list is filled before withContext
                // returns, so the update below sees the full result.
                withContext(Dispatchers.IO) {
                    trainingStartModels.addAll(
                        trainingStartMapper.map(
                            training,
                            trainingSharedModel.finishedSets,
                            trainingTitle
                        )
                    )
                }
                _uiState.update {
                    it.copy(
                        preview = imagesUtils.getFullImageLink(training.drills?.image),
                        listOfExercises = trainingStartModels
                    )
                }

                // A training without description or type cannot be started
                val type = training.drills?.type
                val description = training.drills?.description
                // The error is sent from its own coroutine, so router.exit() runs without waiting
                // for the event bus; the loading flag is still cleared afterwards.
                if (description == null || type == null) {
                    viewModelScope.launch {
                        appEventBus.showErrorMessage(
                            stringProvider.getString(R.string.training_start_no_drills)
                        )
                    }
                    router.exit()
                }
            }

            _uiState.update { it.copy(isLoading = false) }
        }
    }

    /**
     * For LAP trainings, returns the drill list of the current lap, e.g. activeLapDrillIndex 1
     * gives the second entry of lapsDrills. For other types, returns the flat drills list, or an
     * empty list when there are no drills.
     */
    private fun getActiveDrillsLink(): List<TrainingDrillsExercise> {
        val trainingModel = trainingController.trainingModel
        return if (trainingModel.trainingModel.drills?.type == TrainingDrillsEnum.LAP) {
            (trainingModel.trainingModel.drills.lapsDrills ?: ArrayList())[trainingModel.activeLapDrillIndex]
        } else {
            trainingModel.trainingModel.drills?.drills ?: ArrayList()
        }
    }

    /**
     * Continues the saved session. The event is logged before prepareTraining, so the dayId sent
     * is the one written by loadTraining.
     */
    fun onResumeTrainingStateDialogPositiveClick() {
        viewModelScope.launch {
            val trainingModel = trainingController.trainingModel
            val currentUserEmail = sharedRepository.profile.email
            val currentWorkoutDayId = trainingModel.dayId

            appAnalytics.trackEvent(
                TrainingStartContinueAlertWorkoutEvent(
                    currentUserEmail,
                    trainingTitle,
                    currentWorkoutDayId,
                    courseName,
                    courseId,
                    workoutPath
                )
            )

            prepareTraining(true)
            router.navigateTo(Screens.TrainingScreen())
        }
    }

    /**
     * Discards the saved session: prepareTraining(false) deletes the stored state and starts from
     * zero finished sets.
     */
    fun onResumeTrainingStateDialogNegativeClick() {
        viewModelScope.launch {
            val trainingModel = trainingController.trainingModel
            val currentUserEmail = sharedRepository.profile.email
            val currentWorkoutDayId = trainingModel.dayId

            appAnalytics.trackEvent(
                CancelAlertWorkoutEvent(
                    currentUserEmail,
                    trainingTitle,
                    currentWorkoutDayId,
                    courseName,
                    courseId,
                    workoutPath
                )
            )
            prepareTraining(false)
            router.navigateTo(Screens.TrainingScreen())
        }
    }

    /**
     * prepareTraining runs before the event here, so the logged dayId is the one prepareTraining
     * has just copied from this ViewModel.
     */
    fun onStartTrainingClicked() {
        viewModelScope.launch {
            val trainingModel = trainingController.trainingModel
            prepareTraining(false)

            val currentUserEmail = sharedRepository.profile.email
            val currentWorkoutDayId = trainingModel.dayId
            appAnalytics.trackEvent(
                StartWorkoutEvent(
                    currentUserEmail,
                    trainingTitle,
                    currentWorkoutDayId,
                    courseName,
                    courseId,
                    workoutPath
                )
            )
            router.navigateTo(Screens.TrainingScreen())
        }
    }

    private suspend fun prepareTraining(resumeState: Boolean) {
        // Runs in the caller's coroutine, so the caller goes on to analytics and navigation only
        // after this block has finished.
        run {
            val savedTrainingSharedModel = trainingController.trainingModel
            savedTrainingSharedModel.activeDrillId =
                if (getActiveDrillsLink().isNotEmpty()) {
                    getActiveDrillsLink()[0].drillId
                } else {
                    -1
                }
            val lastState = lastTrainingState
            // Restores only when a saved state exists and the user asked to resume. For example, a
            // negative click with a saved state clears the stored state for this dayId and resets
            // the start time to now.
            if (lastState != null && resumeState) {
                savedTrainingSharedModel.restoreFromSavedState(lastState)
            } else {
                interactor.clearTrainingStateByDayId(dayId)
                savedTrainingSharedModel.finishedSets.clear()
                savedTrainingSharedModel.startTrainingTime = System.currentTimeMillis()
            }
            // These are written after the restore or reset branch, so the values from the
            // arguments override whatever the saved state held.
            with(savedTrainingSharedModel) {
                this.dayId = this@TrainingStartViewModel.dayId
                this.trainingNumber = this@TrainingStartViewModel.trainingNumber
                this.trainingAim = trainingTitle
                this.workoutPath = this@TrainingStartViewModel.workoutPath
                this.courseName = this@TrainingStartViewModel.courseName
                this.courseId = this@TrainingStartViewModel.courseId
            }
            // Publishes the prepared model before the callers navigate, so the training screen
            // reads the updated values.
            trainingController.updateTrainingModel(savedTrainingSharedModel)
        }
    }

    fun onBackPressed() {
        // Leaves the screen without touching the shared model or the saved state.
        router.exit()
    }

    private companion object {
        /**
         * Sentinel defaults used when the bundle lacks the matching key.
         */
        const val DEFAULT_COURSE_ID = -1L
        const val DEFAULT_DAY_ID = -1L
        const val DEFAULT_DRILL_ID = -1L
    }

}
