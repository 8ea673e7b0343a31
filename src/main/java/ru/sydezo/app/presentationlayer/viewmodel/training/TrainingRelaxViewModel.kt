/*
 * Runs the rest countdown between exercises. initTimer reads the rest length in seconds from the
 * controller and starts a timer that ticks every second, publishing the formatted remaining time
 * as a single-delivery event. When the countdown ends or back is pressed, finish() does one of two
 * things. If showNext is set, it clears the flag, saves the model and replaces the screen with the
 * next training screen. Otherwise it exits. onCleared cancels the timer so it stops ticking after
 * the ViewModel is gone.
 */
package ru.sydezo.app.presentationlayer.viewmodel.training

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import ru.sydezo.app.core.domain.controller.TrainingController
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.core.ui.util.mvvm.SingleLiveEvent
import ru.sydezo.app.presentationlayer.navigation.Screens

class TrainingRelaxViewModel @Inject constructor(
    private val router: Router,
    private val trainingController: TrainingController
) : ViewModel() {
    /**
     * Kept so cancel() can stop the countdown when the ViewModel is cleared.
     */
    private var timer: CountDownTimer? = null

    private val mTrainingRelaxState = SingleLiveEvent<TrainingRelaxState>()
    val trainingRelaxState: LiveData<TrainingRelaxState>
        get() = mTrainingRelaxState

    fun initTimer() {
        val relax = trainingController.trainingModel.trainingModel.drills.relax
        // Rest is in seconds, so 90 becomes 90000 ms, counted down in 1000 ms ticks.
        timer = object : CountDownTimer(relax * 1000L, DEFAULT_COUNT_DOWN_INTERVAL) {
            override fun onTick(duration: Long) {
                // duration is the milliseconds still left.
                val time = StringProvider.getExerciseTime(duration)
                mTrainingRelaxState.value = TrainingRelaxState.OnTimerChange(time)
            }

            override fun onFinish() {
                closeTimer()
            }
        }
        timer?.start()
    }

    fun closeTimer() {
        finish()
    }

    fun onBackPressed(){
        finish()
    }

    private fun finish() {
        var model = trainingController.trainingModel
        if(model.showNext){
            // The flag is saved as false before navigating, so the same model no longer asks for
            // the next screen.
            model.showNext = false
            trainingController.updateTrainingModel(model)
            router.replaceScreen(Screens.TrainingScreen())
        }else router.exit()
    }

    private fun cancel() {
        timer?.cancel()
    }

    override fun onCleared() {
        super.onCleared()
        cancel()
    }

    private companion object {
        const val DEFAULT_COUNT_DOWN_INTERVAL = (1 * 1000).toLong()
    }

}
