/*
 * Backs the course program screen. setupArguments copies the pack id, course id and course name
 * from the screen arguments into the shared training model of TrainingController. It then loads
 * the program and maps its weeks into listOfWeeks for the list adapter. Header data and list
 * refreshes go out through courseProgramStates, and progress goes out through isLoading. Training
 * clicks record the tapped position in the shared model and navigate with the Cicerone router. A
 * saved training for the same course and pack is offered once; if accepted, it is restored,
 * tracked in analytics and loaded before the training screen opens.
 */
package ru.sydezo.app.presentationlayer.viewmodel.course_program

import android.os.Bundle
import android.util.SparseIntArray

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.github.terrakok.cicerone.ResultListenerHandler
import com.github.terrakok.cicerone.Router

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import ru.sydezo.app.R
import ru.sydezo.app.app_analytics.AppAnalytics
import ru.sydezo.app.core.common.bus.AppEventBus
import ru.sydezo.app.core.common.bus.showErrorMessage
import ru.sydezo.app.core.domain.onSuccessResource
import ru.sydezo.app.core.domain.controller.TrainingController
import ru.sydezo.app.core.domain.repository.StorageRepository
import ru.sydezo.app.core.domain.repository.TrainingRepository
import ru.sydezo.app.core.domain.usecase.course.GetCourseProgramDetailUseCase
import ru.sydezo.app.core.domain.usecase.workout.GetWorkoutProgramDetailUseCase
import ru.sydezo.app.core.model.courses.CourseProgram
import ru.sydezo.app.core.model.courses.program.CourseProgramTrainingModel
import ru.sydezo.app.core.model.courses.program.CourseProgramWeekModel
import ru.sydezo.app.core.model.training.TrainingSavedState
import ru.sydezo.app.core.model.training.TrainingStartModel
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.core.ui.util.mvvm.SingleLiveEvent
import ru.sydezo.app.mapper.courses.CourseProgramMapper
import ru.sydezo.app.mapper.training.TrainingStartMapper
import ru.sydezo.app.presentationlayer.navigation.Screens
import ru.sydezo.app.presentationlayer.ui.course_program.adapter.CourseTrainingsListAdapter
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils

class CourseProgramViewModel @Inject constructor(
    private val router: Router,
    private val trainingController: TrainingController,
    private val trainingStartMapper: TrainingStartMapper,
    private val imagesUtils: ImagesUtils,
    private val appAnalytics: AppAnalytics,
    private val storageRepository: StorageRepository,
    private val appEventBus: AppEventBus,
    private val stringProvider: StringProvider,
    private val getWorkoutProgramDetailUseCase: GetWorkoutProgramDetailUseCase,
    private val getCourseProgramDetailUseCase: GetCourseProgramDetailUseCase,
    private val trainingRepository: TrainingRepository,
) : ViewModel(), CourseTrainingsListAdapter.CourseTrainingsListListener {

    /**
     * Assigned only when a program load succeeds; onTrainingClick, onChangePlace,
     * onAdditionalClick and setData read it, so they must not run before the first load finishes
     * or they throw UninitializedPropertyAccessException.
     */
    private lateinit var courseProgram: CourseProgram
    /**
     * Makes checkForLastTraining do its lookup once per view model instance, even when the screen
     * calls it on every return.
     */
    private var isTrainingStateChecked: Boolean = false
    /**
     * Kept after the lookup so that a later positive dialog click can restore and load it; stays
     * null when no saved state exists for the course name.
     */
    private var lastTrainingState: TrainingSavedState? = null
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    private val courseProgramMapper: CourseProgramMapper = CourseProgramMapper(
        stringProvider = stringProvider,
        imagesUtils = imagesUtils
    )

    /**
     * Stays -1 until setupArguments reads a bundle; it is used as the id for loading the program
     * and is passed as courseId to the change place screen.
     */
    private var userPackId: Long = DEFAULT_USER_PACK_ID

    private val mCourseProgramStates = MutableLiveData<CourseProgramState>()
    val courseProgramStates: LiveData<CourseProgramState> get() = mCourseProgramStates

    /**
     * Refilled in place and never reassigned, so a reference taken from this property earlier sees
     * the new weeks after UpdateList.
     */
    val listOfWeeks: ArrayList<CourseProgramWeekModel> = ArrayList()

    /**
     * Emitted with Unit only when the saved training belongs to the current user pack.
     */
    val resetLastTrainingStateDialog = SingleLiveEvent<Unit>()

    /**
     * A new place of training saved on the change place screen, or a finished workout, loads the
     * program again. The router drops a listener once it has delivered its result, so each result
     * listens again for the next one.
     */
    private var programChanged = listenForProgramChanges()

    /**
     * The handler is replaced before reloading, so programChanged always holds the newest
     * registration for onCleared to dispose; the result value itself is ignored.
     */
    private fun listenForProgramChanges(): ResultListenerHandler = router.setResultListener(PROGRAM_CHANGED) {
        programChanged = listenForProgramChanges()
        loadDetailInfo(userPackId, isChanged = true)
    }

    override fun onCleared() {
        programChanged.dispose()
    }

    /**
     * With a null bundle nothing is stored and nothing loads; missing keys fall back to -1 for the
     * ids and an empty course name.
     */
    fun setupArguments(arguments: Bundle?) {
        if (arguments != null) {
            userPackId = arguments.getLong("arg_user_pack_id", DEFAULT_USER_PACK_ID)
            // The fields are set on the object that trainingModel returns, and that same object is
            // then handed to updateTrainingModel.
            with(trainingController.trainingModel) {
                this.userPackId = this@CourseProgramViewModel.userPackId
                this.courseId = arguments.getLong("arg_course_id", DEFAULT_COURSE_ID)
                this.courseName = arguments.getString("arg_course_name", "")
                trainingController.updateTrainingModel(this)
            }
            loadDetailInfo(userPackId)
        }
    }

    /**
     * The flag is set before the coroutine starts, so a second call made while the lookup is still
     * running also returns early; for example, a saved pack id of 7 raises the dialog only when
     * the current userPackId is also 7.
     */
    fun checkForLastTraining() {
        if (isTrainingStateChecked) return
        isTrainingStateChecked = true

        viewModelScope.launch {
            val courseName = trainingController.trainingModel.courseName
            lastTrainingState = trainingRepository.getLastTrainingStateByCourseName(courseName)
            lastTrainingState?.let { state ->
                if (state.userPackId == userPackId) {
                    resetLastTrainingStateDialog.value = Unit
                }
            }
        }
    }

    /**
     * The model is cleared and then restored from the saved state; after that, the analytics event
     * reads the restored aim, day, course and path together with the email from the stored
     * profile.
     */
    fun onResumeTrainingDialogPositiveClick() {
        viewModelScope.launch {
            val trainingModel = trainingController.trainingModel
            trainingModel.clear()
            trainingModel.restoreFromSavedState(lastTrainingState)

            trainingController.updateTrainingModel(trainingModel)

            val event = CourseProgramContinueAlertWorkoutEvent(
                storageRepository.profile.email,
                trainingModel.trainingAim,
                trainingModel.dayId,
                trainingModel.courseName,
                trainingModel.courseId,
                trainingModel.workoutPath,
            )
            appAnalytics.trackEvent(event)

            loadTraining()
        }
    }

    /**
     * Returns without a request when no saved state exists. A null result from the use case leaves
     * the model unchanged and opens no screen.
     */
    private fun loadTraining() {
        val trainingState = lastTrainingState ?: return
        val dayId = trainingState.dayId

        getWorkoutProgramDetailUseCase(dayId)
            .onStart {
                _isLoading.emit(true)
            }
            .onCompletion {
                _isLoading.emit(false)
            }.onSuccessResource { resource ->
                val response = resource.data.result
                response?.let { training ->
                    val trainingModel = trainingController.trainingModel
                    // The fetched workout is stored in the shared model before navigating, so the
                    // training screen can read it from there.
                    trainingModel.trainingModel = training
                    trainingController.updateTrainingModel(trainingModel)

                    val list = arrayListOf<TrainingStartModel>()
                    withContext(Dispatchers.IO) {
                        list.addAll(
                            trainingStartMapper.map(
                                item = training,
                                finishedSets = trainingModel.finishedSets,
                                title = lastTrainingState?.trainingAim ?: ""
                            )
                        )
                    }

                    // Both the description and the type must be non-null; if either is missing, an
                    // error message is shown and the training screen does not open.
                    val isDrillPresent = training.drills.description != null &&
                            training.drills.type != null
                    if (isDrillPresent) {
                        router.navigateTo(Screens.TrainingScreen())
                    } else {
                        appEventBus.showErrorMessage(
                            message = stringProvider.getString(R.string.training_start_no_drills),
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Disabled trainings ignore the click.
     */
    override fun onTrainingClick(
        dayId: Long,
        trainingName: String,
        blockPosition: Int,
        itemPosition: Int,
    ) {
        // The positions index weeks and then days; the cast throws if the item at that position is
        // not a CourseProgramTrainingModel.
        val training = listOfWeeks[blockPosition].days[itemPosition] as CourseProgramTrainingModel
        if (!training.isEnabled) return
        // Writes into the SparseIntArray returned by the getter, keyed by week block, so a later
        // click in the same week overwrites the stored item position.
        lastPosition.put(blockPosition, itemPosition)
        // Positions are zero-based and the path is one-based: block 0, item 2 gives
        // "week_1_workout_3".
        val trainingPath = "week_${blockPosition + 1}_workout_${itemPosition + 1}"

        router.navigateTo(
            Screens.TrainingStartScreen(
                workoutPath = trainingPath,
                courseName = courseProgram.course.courseName,
                courseId = courseProgram.course.id,
                dayId = dayId,
                trainingNumber = training.number,
                trainingTitle = trainingName,
            )
        )
    }

    /**
     * Reuses the start screen path of onTrainingClick, except that an item with a grayscaled image
     * opens the finished report screen, given the training's number and name.
     */
    override fun onTrainingLeftButtonClick(
        dayId: Long,
        trainingName: String,
        blockPosition: Int,
        itemPosition: Int,
    ) {
        val training = listOfWeeks[blockPosition].days[itemPosition] as CourseProgramTrainingModel
        if (!training.isEnabled) return
        lastPosition.put(blockPosition, itemPosition)
        if (listOfWeeks[blockPosition].days[itemPosition].isImageGrayScaled) {
            router.navigateTo(
                Screens.TrainingFinishedReportScreen(
                    dayId = dayId,
                    trainingNumber = training.number,
                    trainingAim = training.name,
                )
            )
        } else {
            val trainingPath = "week_${blockPosition + 1}_workout_${itemPosition + 1}"
            router.navigateTo(
                Screens.TrainingStartScreen(
                    workoutPath = trainingPath,
                    courseName = courseProgram.course.courseName,
                    courseId = courseProgram.course.id,
                    dayId = dayId,
                    trainingNumber = training.number,
                    trainingTitle = trainingName,
                )
            )
        }
    }

    /**
     * The current place is sent as its enum name, and the two labels come from the home and gym
     * string resources.
     */
    fun onChangePlace() {
        router.navigateTo(
            Screens.CourseProgramChangePlaceScreen(
                courseId = userPackId,
                placeType = courseProgram.place.current.id.name,
                leftText = stringProvider.getString(R.string.course_form_place_home),
                rightText = stringProvider.getString(R.string.course_form_place_gym),
            )
        )
    }

    fun onAdditionalClick() {
        router.navigateTo(
            Screens.CourseProgramWebViewScreen(courseProgram.course.description)
        )
    }

    /**
     * courseMenuId is the user pack id.
     */
    private fun loadDetailInfo(courseMenuId: Long, isChanged: Boolean = false) {
        // Делаем так, чтобы курс не грузился каждый раз когда
        // пользователь вернулся с другого экрана
        if (!::courseProgram.isInitialized || isChanged) {
            // The course is fetched on the first setup and after a change of place or a finished
            // workout. Other calls reuse courseProgram and listOfWeeks.
            getCourseProgramDetailUseCase(courseMenuId)
                .onStart {
                    _isLoading.emit(true)
                }
                .onCompletion {
                    _isLoading.emit(false)
                }
                .onSuccessResource { response ->
                    response.data.result?.let { courseProgramLoaded ->
                        courseProgram = courseProgramLoaded
                        // Weeks are mapped off the main thread in ascending sort order; for
                        // example, sorts 2, 1, 3 become weeks 1, 2, 3.
                        val weeks = withContext(Dispatchers.IO) {
                            courseProgramMapper.map(courseProgramLoaded.weeks.sortedBy { it.sort })
                        }
                        // Swapped in on the main thread, where the list's adapter reads it.
                        this@CourseProgramViewModel.listOfWeeks.run {
                            clear()
                            addAll(weeks)
                        }
                        setData()
                        // setValue dispatches at once, while the postValue in setData runs on a
                        // later main loop pass, so an active observer gets UpdateList before
                        // OnDataSetted and the LiveData ends up holding OnDataSetted.
                        mCourseProgramStates.value = CourseProgramState.UpdateList
                    }
                }.launchIn(viewModelScope)
        } else {
            // For the cached path the flag is raised and then lowered by setData within the same
            // call, and the header and list are sent again from the stored program.
            _isLoading.value = true
            setData()
            mCourseProgramStates.value = CourseProgramState.UpdateList
        }
    }

    /**
     * A null target becomes an empty aim; the place title and the edit flag come from the current
     * place.
     */
    private fun setData() = with(courseProgram) {
        mCourseProgramStates.postValue(
            CourseProgramState.OnDataSetted(
                courseName = course.courseName,
                aim = target ?: "",
                place = place.current.title,
                showPlaceEdit = place.canChangePlace,
                description = course.description
            )
        )
        _isLoading.value = false
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * Backed by the shared training model rather than a field. Assigning builds a copy of the
     * model that holds the new array; put calls on the returned array change it without going
     * through this setter.
     */
    var lastPosition: SparseIntArray
        get() = trainingController.trainingModel.courseLastPosition
        set(value) {

            trainingController.updateTrainingModel(
                trainingController.trainingModel.copy(
                    courseLastPosition = value
                )
            )
        }

    companion object {
        /**
         * Result key that the router listener waits on; a result sent under this key reloads the
         * program.
         */
        const val PROGRAM_CHANGED = "course_program_changed"

        /**
         * Fallbacks for when the arguments bundle lacks the id keys.
         */
        private const val DEFAULT_COURSE_ID = -1L
        private const val DEFAULT_USER_PACK_ID = -1L
    }
}
