/*
 * Ends the course splash screen. A countdown started on creation and the calls from the fragment
 * all lead to returnToScreen. That method publishes CourseEvent.Updated on the bus and, after
 * DELAY_BEFORE_EXIT, moves the router back to the main screen. onCleared cancels the timer.
 */
package ru.sydezo.app.presentationlayer.ui.course

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.sydezo.app.core.common.bus.CourseEvent
import ru.sydezo.app.core.common.bus.CourseEventBus
import ru.sydezo.app.presentationlayer.navigation.Screens

class CourseSplashViewModel @Inject constructor(
    private val courseEventBus: CourseEventBus,
    private val router: Router,
) : ViewModel() {

    /**
     * Kept so onCleared can cancel and release it.
     */
    private var timer: CountDownTimer? = null

    init {
        // A total of 3300 ms with 1000 ms ticks: onTick is empty, and onFinish leaves the screen
        // about 3.3 s after creation.
        timer = object : CountDownTimer(DEFAULT_COUNT_MAX, DEFAULT_COUNT_DOWN_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                returnToScreen()
            }
        }.apply { start() }
    }

    fun onGoToMainClick() {
        returnToScreen()
    }

    fun returnToScreen() {
        // The emit runs in viewModelScope and is cancelled if the view model is cleared first. The
        // navigation below is posted to the main looper and is not tied to that scope.
        viewModelScope.launch {
            courseEventBus.emit(CourseEvent.Updated)
        }
        Handler(Looper.getMainLooper()).postDelayed({
            router.backTo(Screens.MainScreen())
        }, DELAY_BEFORE_EXIT)
    }

    override fun onCleared() {
        timer?.cancel()
        timer = null
        super.onCleared()
    }

    companion object {
        private const val DEFAULT_COUNT_MAX = 3300L
        private const val DEFAULT_COUNT_DOWN_INTERVAL = 1000L
        const val DELAY_BEFORE_EXIT = 500L
    }
}
