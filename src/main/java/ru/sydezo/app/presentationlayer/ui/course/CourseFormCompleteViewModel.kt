/*
 * Sends the completed course form to the activation use case and reacts to each result it emits:
 * loading changes go into uiState, an error leaves the screen, and success builds a splash text,
 * announces a course update on the bus and opens the splash screen. One-off events are exposed as
 * a flow read from a buffered channel, separate from the state flow.
 */
package ru.sydezo.app.presentationlayer.ui.course

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.sydezo.app.R
import ru.sydezo.app.core.common.bus.CourseEvent
import ru.sydezo.app.core.common.bus.CourseEventBus
import ru.sydezo.app.core.domain.Resource
import ru.sydezo.app.core.domain.repository.StorageRepository
import ru.sydezo.app.core.domain.usecase.main.ActivateCourseUseCase
import ru.sydezo.app.core.model.course.CourseFormCompleteModel
import ru.sydezo.app.core.model.request.course.CourseActivateRequest
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.presentationlayer.navigation.Screens

class CourseFormCompleteViewModel @Inject constructor(
    private val router: Router,
    private val activateCourseUseCase: ActivateCourseUseCase,
    private val storageRepository: StorageRepository,
    private val courseEventBus: CourseEventBus,
    private val stringProvider: StringProvider
) : ViewModel() {

    /**
     * With a buffer, events sent while no collector is active are held until the UI collects, and
     * each event reaches only one collector.
     */
    private val eventChannel = Channel<CourseFormCompleteEvent>(Channel.BUFFERED)
    val events: Flow<CourseFormCompleteEvent> = eventChannel.receiveAsFlow()

    /**
     * Changed only by Resource.Loading results during activation.
     */
    private val _uiState = MutableStateFlow(CourseFormCompleteUiState())
    val uiState: StateFlow<CourseFormCompleteUiState> = _uiState.asStateFlow()

    /**
     * Reads the stored profile on each call rather than caching it.
     */
    fun isFemale(): Boolean = storageRepository.profile.isFemale()

    fun onRightButtonClick(data: CourseFormCompleteModel, aimTitle: String) {
        // The collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared,
        // and each click starts its own request.
        viewModelScope.launch {
            // Form fields are copied one to one, except that countryId fills the request's country
            // field.
            val request = CourseActivateRequest(
                height = data.height,
                weight = data.weight,
                contest = data.contest,
                placeId = data.placeId,
                activityId = data.activityId,
                userPackId = data.userPackId,
                nutritionAimId = data.nutritionAimId,
                nutritionTypeId = data.nutritionTypeId,
                country = data.countryId,
                birthday = data.birthday,
                eatingType = data.eatingType
            )

            activateCourseUseCase(request).collect { result ->
                when (result) {
                    is Resource.Success -> {
                        // Формируем строку с данными
                        val formatString = if (aimTitle.isEmpty()) {
                            stringProvider.getString(R.string.course_splash_placeholder)
                        } else {
                            stringProvider.getString(R.string.course_splash_placeholder_aim)
                        }
                        // The number of arguments must match the chosen template: an empty
                        // aimTitle uses only userPackName, otherwise userPackName then aimTitle.
                        val formattedText = if (aimTitle.isEmpty()) {
                            String.format(formatString, data.userPackName)
                        } else {
                            String.format(formatString, data.userPackName, aimTitle)
                        }

                        // Bus subscribers are told the course changed before the splash screen is
                        // opened.
                        courseEventBus.emit(CourseEvent.Updated)
                        router.navigateTo(Screens.CourseSplashScreen(formattedText))
                    }

                    is Resource.Error -> {
                        // On error the screen simply closes, with no message and with isLoading
                        // left at its last value.
                        onBackPressed()
                    }

                    is Resource.Loading -> {
                        // The flag comes from the Loading result itself, so a Loading result
                        // carrying false clears the spinner.
                        _uiState.update { it.copy(isLoading = result.isLoading) }
                    }
                }
            }
        }
    }

    /**
     * Behaves exactly like back: the form is left unchanged and the router returns to the previous
     * screen.
     */
    fun onChangeButtonClick() {
        router.exit()
    }

    fun onBackPressed() {
        router.exit()
    }
}
