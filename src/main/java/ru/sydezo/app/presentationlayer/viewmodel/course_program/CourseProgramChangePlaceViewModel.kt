/*
 * Drives a screen that switches a course program between home and gym. setupArguments must run
 * first: it reads the course id and current place and publishes the toggle state. onControlClick
 * records the choice, and onSaveClick sends a change request only when the choice differs from the
 * current place, then returns a result to the previous screen and exits.
 */
package ru.sydezo.app.presentationlayer.viewmodel.course_program

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import ru.sydezo.app.R
import ru.sydezo.app.core.common.bus.AppEventBus
import ru.sydezo.app.core.common.bus.showSuccessMessage
import ru.sydezo.app.core.domain.onSuccessResource
import ru.sydezo.app.core.domain.usecase.course.ChangeCourseProgramPlaceUseCase
import ru.sydezo.app.core.model.CourseDetailPlaceEnum
import ru.sydezo.app.core.ui.util.base.StringProvider

class CourseProgramChangePlaceViewModel @Inject constructor(
    private val router: Router,
    private val appEventBus: AppEventBus,
    private val stringProvider: StringProvider,
    private val changeCourseProgramPlaceUseCase: ChangeCourseProgramPlaceUseCase
) : ViewModel() {

    private var activeType: CourseDetailPlaceEnum = CourseDetailPlaceEnum.HOME
    /**
     * Stays -1 until setupArguments reads the id, and -1 is also the fallback when the argument is
     * absent.
     */
    private var courseId: Long = -1L
    /**
     * Starts as the current place and is changed by onControlClick.
     */
    private var selectedType: CourseDetailPlaceEnum = CourseDetailPlaceEnum.HOME

    private val _uiState = MutableStateFlow(CourseProgramChangePlaceUiState())
    val uiState: StateFlow<CourseProgramChangePlaceUiState> = _uiState.asStateFlow()

    fun setupArguments(args: Bundle?) {
        if (args != null) {
            val leftTitle = args.getString("arg_left_title", "")
            val rightTitle = args.getString("arg_right_title", "")
            courseId = args.getLong("arg_course_id", DEFAULT_COURSE_ID)
            // A missing argument falls back to GYM, while a string that is not an enum constant
            // name makes valueOf throw IllegalArgumentException.
            val placeType = args.getString("arg_place_type", CourseDetailPlaceEnum.GYM.name)
            activeType = CourseDetailPlaceEnum.valueOf(placeType)
            selectedType = activeType
            // isLeft is true only for HOME, matching onControlClick, where left means HOME.
            _uiState.update { old->
                old.copy(
                    setupActivePlace = SetupActivePlace(
                        isLeft = placeType == CourseDetailPlaceEnum.HOME.name,
                        leftTitle = leftTitle,
                        rightTitle = rightTitle
                    )
                )
            }
        }
    }

    fun onSaveClick() {
        // Copied into a local, so later clicks cannot change the value sent and reported once the
        // request finishes.
        val selectedType = this.selectedType
        if (activeType != selectedType) {
            // The router calls run inside the onSuccessResource callback on a flow launched in
            // viewModelScope, so they wait for the use case's flow instead of running right away.
            changeCourseProgramPlaceUseCase.invoke(
                courseId = courseId,
                place = selectedType.name
            ).onSuccessResource {
                appEventBus.showSuccessMessage(
                    message = stringProvider.getString(R.string.course_program_change_place_success)
                )
                // The program screen below loads the program for the new place.
                router.sendResult(CourseProgramViewModel.PROGRAM_CHANGED, selectedType.name)
                router.exit()
            }.launchIn(viewModelScope)
        } else {
            // Nothing changed, so the screen closes without a request.
            router.exit()
        }
    }

    fun onControlClick(isLeft: Boolean) {
        selectedType = if (isLeft) CourseDetailPlaceEnum.HOME else CourseDetailPlaceEnum.GYM
    }

    fun onBackPressed() {
        router.exit()
    }


    companion object {
        private const val DEFAULT_COURSE_ID = -1L
    }
}
