/*
 * Builds the summary shown when a workout ends and turns it into screen state. finish() takes one
 * of three paths. If a result is already held, it emits that result again. If the arguments carry
 * a day id, it loads a stored report for that day. Otherwise it builds a request from the live
 * model in the controller: elapsed seconds plus every finished set. Both loading paths store the
 * result in finishedModel and then call setData, which emits the state and clears isLoading. A
 * dayId of zero marks the live path, and onReport and onBackPressed use it to choose between the
 * live model and the stored day.
 */
package ru.sydezo.app.presentationlayer.viewmodel.training

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.sydezo.app.R
import ru.sydezo.app.core.domain.controller.TrainingController
import ru.sydezo.app.core.model.request.training.TrainingFinishedRequest
import ru.sydezo.app.core.model.request.training.TrainingFinishedSetRequest
import ru.sydezo.app.core.model.training.TrainingFinished
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.domainlayer.interactor.training.TrainingFinishedInteractor
import ru.sydezo.app.presentationlayer.navigation.Screens
import ru.sydezo.app.presentationlayer.viewmodel.course_program.CourseProgramViewModel

class TrainingFinishedViewModel @Inject constructor(
    private val router: Router,
    private val trainingController: TrainingController,
    private val interactor: TrainingFinishedInteractor,
    private val stringProvider: StringProvider
) : ViewModel() {
    /**
     * Stays 0 on the live path. It becomes non-zero only when a report is opened from arguments.
     */
    private var dayId: Long = 0

    /**
     * Assigned only when the interactor returns a non-null result, and setData reads it. The
     * isInitialized check in finish lets a repeat call emit the summary again without sending
     * another request.
     */
    private lateinit var finishedModel: TrainingFinished

    private var time = 0L
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Filled from arguments and used by setData only when dayId is non-zero. A missing key yields
     * an empty string.
     */
    private var trainingNumber = ""
    private var trainingAim = ""

    private val mTrainingFinishedState = MutableLiveData<TrainingFinishedState>()
    val trainingFinishedState: LiveData<TrainingFinishedState>
        get() = mTrainingFinishedState


    fun finish(arguments: Bundle?) {
        if (::finishedModel.isInitialized) {
            setData()
        } else {
            if (arguments != null && arguments.containsKey("arg_day_id")) {

                // A stored value of 0 would fall back onto the live-path choices in setData,
                // onReport and onBackPressed.
                dayId = arguments.getLong("arg_day_id", DEFAULT_DAY_ID)
                trainingNumber = arguments.getString("arg_training_number", DEFAULT_TRAINING_VALUE)
                trainingAim = arguments.getString("arg_training_title", DEFAULT_TRAINING_VALUE)

                loadReport()
            } else {
                val model = trainingController.trainingModel
                // This local shadows the field, so the field stays 0 and later calls treat the
                // screen as the live workout.
                val dayId = model.trainingModel.drills.dayId
                // For example, a workout started 330500 ms ago gives 330 seconds, because
                // toSeconds truncates the fraction.
                time =
                    TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - model.startTrainingTime)
                val list = ArrayList<TrainingFinishedSetRequest>()
                model.finishedSets.forEach { m ->
                    list.add(
                        TrainingFinishedSetRequest(m.setId, m.count, m.weight, m.duration)
                    )
                }

                val finishedRequest = TrainingFinishedRequest(time, list)
                viewModelScope.launch {
                    // A null result ends the coroutine without emitting anything, so the state and
                    // the loading flag stay unchanged.
                    finishedModel = interactor
                        .finishTraining(finishedRequest, dayId).result ?: return@launch
                    setData()
                }
            }

        }
    }

    private fun loadReport() {
        viewModelScope.launch {
            finishedModel = interactor
                .getTrainingReport(dayId).result ?: return@launch
            setData()
        }
    }

    private fun setData() {
        val model = trainingController.trainingModel

        val stars = finishedModel.stars
        val count = finishedModel.exerciseCount.toString()
        val success = finishedModel.percent

        // The live path takes the label and aim from the controller model, and the report path
        // takes those copied from arguments.
        var number = if(dayId == DEFAULT_DAY_ID) model.trainingNumber else trainingNumber
        var aim = if(dayId == DEFAULT_DAY_ID) model.trainingAim else trainingAim

        mTrainingFinishedState.value =
            TrainingFinishedState.OnTrainingFinished(stars, number, aim, getTime(), success, getTitle(success), count)

        _isLoading.update { false }
    }

    // Durations under four minutes are rounded up to the next whole minute
    private fun getTime(): String {
        var time = DEFAULT_TIME

        // Examples: 0 or 59 seconds become 60, which shows "1". Exactly 60 falls into the next
        // band and shows "2". 250 stays as it is and shows "4", because toMinutes truncates.
        if (finishedModel.time < 60) {
            time = 60
        } else if (finishedModel.time < 120) {
            time = 120
        } else if (finishedModel.time < 180) {
            time = 180
        } else if (finishedModel.time < 240) {
            time = 240
        } else {
            time = finishedModel.time
        }

        return TimeUnit.SECONDS.toMinutes(time).toString()
    }

    /**
     * The bands are ≤30, 31–50, 51–90 and >90. For example, 50 gives the _50 title and 91 gives
     * the _100 title.
     */
    private fun getTitle(success: Int): String {
        if (success <= 30) {
            return stringProvider.getString(R.string.training_finished_title_30)
        } else if (success in 31..50) {
            return stringProvider.getString(R.string.training_finished_title_50)
        } else if (success in 51..90) {
            return stringProvider.getString(R.string.training_finished_title_90)
        } else if (success > 90) {
            return stringProvider.getString(R.string.training_finished_title_100)
        }
        return ""
    }

    fun onReport() {
        val model = trainingController.trainingModel
        if(dayId == DEFAULT_DAY_ID){
            // A live workout has no stored dayId, so the report opens for the controller's current
            // day.
            router.navigateTo(Screens.TrainingReportScreen(model.trainingModel.drills.dayId))
        }else
            router.navigateTo(Screens.TrainingReportScreen(dayId))
    }

    fun onBackPressed() {
        val model = trainingController.trainingModel
        // Every model field used for sendResult and backTo is read before clear() and
        // updateTrainingModel run. A report opened from arguments simply exits.
        if(dayId == DEFAULT_DAY_ID) {
            // The program below shows this workout done once it has loaded again.
            router.sendResult(CourseProgramViewModel.PROGRAM_CHANGED, model.dayId)
            router.backTo(
                Screens.CourseProgramScreen(
                    model.courseId,
                    model.userPackId,
                    model.courseName
                )
            )
            model.clear()
            trainingController.updateTrainingModel(model)
        }else {
            router.exit()
        }
    }

    companion object {
        private const val DEFAULT_TIME = 0L
        private const val DEFAULT_TRAINING_VALUE = ""
        /**
         * Zero is the marker for the live, just-finished workout.
         */
        private const val DEFAULT_DAY_ID = 0L

    }
}
