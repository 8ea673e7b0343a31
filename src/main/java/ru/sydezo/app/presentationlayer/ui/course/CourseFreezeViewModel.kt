/*
 * Drives the course-freeze screen: `setup` reads a user pack id from the arguments and loads the
 * course's freeze info, then either reports that freezing is not allowed and leaves, or sends a
 * description with the day range marked. Number-picker selections store the chosen day count and
 * clear any input error. `freeze` checks that a day was picked, calls the freeze use case, and on
 * success notifies the course bus, shows a snackbar and exits. Loading flags go into `uiState`,
 * while one-shot UI actions go through a buffered event channel.
 */
package ru.sydezo.app.presentationlayer.ui.course

import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.sydezo.app.R
import ru.sydezo.app.core.common.bus.CourseEvent
import ru.sydezo.app.core.common.bus.CourseEventBus
import ru.sydezo.app.core.common.bus.SnackBarType
import ru.sydezo.app.core.domain.Resource
import ru.sydezo.app.core.domain.usecase.main.FreezeCourseUseCase
import ru.sydezo.app.core.domain.usecase.main.GetCourseFreezeUseCase
import ru.sydezo.app.core.model.main.CourseFreeze
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.presentationlayer.ui.base.NumberPickerListener

class CourseFreezeViewModel @Inject constructor(
    private val courseEventBus: CourseEventBus,
    private val router: Router,
    private val getCourseFreezeUseCase: GetCourseFreezeUseCase,
    private val freezeCourseUseCase: FreezeCourseUseCase,
    private val stringProvider: StringProvider,
) : ViewModel(), NumberPickerListener {

    companion object {
        /**
         * Sentinel meaning no day has been picked yet; `freeze` compares `daysForFreeze` against
         * the literal -1, so both must stay in step.
         */
        private const val DEFAULT_DAYS_FOR_FREEZE = -1
        private const val DEFAULT_USER_PACK_ID = -1L
        const val DEFAULT_VALUE_DAY_FOR_FREEZE = 1
        private const val DEFAULT_MIN_INTERVAL = 1
        /**
         * Used only in the placeholder text; the picker's upper bound comes from `maxInterval`,
         * which reads the loaded data.
         */
        private const val DEFAULT_MAX_INTERVAL = 14
    }

    /**
     * Assigned only when loading succeeds with a non-null result; `maxInterval` and the success
     * snackbar read it, and reading it earlier throws `UninitializedPropertyAccessException`.
     */
    private lateinit var data: CourseFreeze

    /**
     * Remembers that an error is on screen, so `selectedValue` sends the clearing event only once
     * rather than on every pick.
     */
    private var isInputHasError = false

    /**
     * Buffered, so events sent while the UI is not collecting wait in the queue; `receiveAsFlow`
     * hands each event to a single collector.
     */
    private val eventChannel =
        Channel<CourseFreezeEvent>(capacity = Channel.BUFFERED)
    private val _uiState = MutableStateFlow(
        CourseFreezeUiState()
    )

    val events: Flow<CourseFreezeEvent> = eventChannel.receiveAsFlow()

    val uiState = _uiState.asStateFlow()

    /**
     * Stays -1 when `setup` gets a null bundle, and in that case nothing is loaded.
     */
    private var userPackId: Long = DEFAULT_USER_PACK_ID

    private var daysForFreeze = DEFAULT_DAYS_FOR_FREEZE

    val minInterval
        get() = DEFAULT_MIN_INTERVAL

    /**
     * Throws until `loadCourseInfo` has stored data.
     */
    val maxInterval
        get() = data.maxInterval


    fun setup(arguments: Bundle?) {
        arguments?.let {
            // `getLong` returns 0 when the key is absent, so a bundle without this key still
            // triggers a load with id 0.
            userPackId = it.getLong("arg_course_freeze_user_pack_id")
            loadCourseInfo()
        }
    }


    /**
     * Runs in a coroutine because `send` suspends; for example, picking 5 stores 5 and sends
     * `SetupDay("5")`.
     */
    override fun selectedValue(value: Int) {
        viewModelScope.launch {
            daysForFreeze = value
            eventChannel.send(CourseFreezeEvent.SetupDay(value.toString()))
            if (isInputHasError) {
                isInputHasError = false
                eventChannel.send(CourseFreezeEvent.ChangeDayFreezeError(false, R.string.empty))
            }
        }
    }

    fun onBackPressed() {
        router.exit()
    }

    fun freeze() {
        viewModelScope.launch {
            // No pick yet, so the error is shown and the request is skipped.
            if (daysForFreeze == -1) {
                isInputHasError = true
                eventChannel.send(CourseFreezeEvent.ChangeDayFreezeError(true, R.string.course_freeze_input_error))
                return@launch
            }

            isInputHasError = false
            eventChannel.send(CourseFreezeEvent.ChangeDayFreezeError(false, R.string.empty))

            // The Int day count is widened to Long for the use case; each emitted Resource is
            // handled as it arrives.
            freezeCourseUseCase(userPackId, daysForFreeze.toLong()).collect {
                when (it) {
                    is Resource.Loading -> _uiState.update { state ->
                        state.copy(
                            isLoading = it.isLoading
                        )
                    }

                    is Resource.Success -> {
                        // The bus is notified before the screen exits, so listeners learn of the
                        // change even though this ViewModel is leaving.
                        courseEventBus.emit(CourseEvent.Updated)
                        eventChannel.send(
                            CourseFreezeEvent.ShowSnackbar(
                                String.format(stringProvider.getString(R.string.course_freeze_success), data.courseName),
                                SnackBarType.Success,
                                true
                            )
                        )
                        onBackPressed()
                    }

                    is Resource.Error -> {
                        // On failure the screen closes without showing a message.
                        onBackPressed()
                    }

                    else -> {}
                }
            }
        }
    }


    private fun loadCourseInfo() {
        viewModelScope.launch {
            getCourseFreezeUseCase(userPackId).collect {
                when (it) {
                    is Resource.Loading -> _uiState.update { state ->
                        state.copy(
                            isLoading = it.isLoading
                        )
                    }

                    is Resource.Success -> {
                        // A null result leaves `data` unset and sends nothing, so the screen stays
                        // as it was.
                        it.data.result?.let { freeze ->
                            data = freeze

                            when (data.frost.canFrost) {
                                false -> {
                                    // A missing server message becomes an empty snackbar text
                                    // before the screen closes.
                                    eventChannel.send(
                                        CourseFreezeEvent.ShowSnackbar(
                                            data.frost.message ?: "",
                                            SnackBarType.Error,
                                            true
                                        )
                                    )
                                    onBackPressed()
                                }

                                true -> {
                                    // The placeholder is filled with "1" and "14", and the result
                                    // is then embedded in the description string.
                                    val days = String.format(
                                        stringProvider.getString(R.string.course_freeze_days_placeholder),
                                        "$DEFAULT_MIN_INTERVAL",
                                        "$DEFAULT_MAX_INTERVAL"
                                    )
                                    val description = SpannableStringBuilder(
                                        String.format(stringProvider.getString(R.string.course_freeze_description), days)
                                    )
                                    // Bounds of the days text inside the description, used for highlighting
                                    val daysStart = description.indexOf(days)
                                    val daysEnd = daysStart + days.length
                                    eventChannel.send(CourseFreezeEvent.SetupDescription(daysStart, daysEnd, description))
                                }
                            }

                        }
                    }

                    is Resource.Error -> {
                        // A load error closes the screen without any snackbar.
                        onBackPressed()
                    }

                    else -> {}
                }
            }
        }
    }
}
