/*
 * Backs a screen that shows one dynamics report. It loads the report by id from the Bundle, turns
 * its photos and measurements into DynamicReportViewUiState, and opens the photo and edit screens
 * through the Router. Deletion takes two steps: onRemove sends a confirmation event with the
 * report date, and onRemoveConfirm runs the delete use case and announces the removal on the
 * DynamicEventBus. The same bus sends ReportUpdated events for this report back into the state.
 * Every public method except setupArguments reads the lateinit dynamic, so setupArguments must
 * have loaded it first.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import ru.sydezo.app.core.common.bus.DynamicEvent
import ru.sydezo.app.core.common.bus.DynamicEventBus
import ru.sydezo.app.core.domain.Resource
import ru.sydezo.app.core.domain.repository.DynamicsRepository
import ru.sydezo.app.core.domain.usecase.dynamics.DeleteDynamicReportUseCase
import ru.sydezo.app.core.model.dynamics.Dynamic
import ru.sydezo.app.core.model.events.EventOnReportUpdated
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.presentationlayer.navigation.Screens
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils

class DynamicReportViewViewModel @Inject constructor(
    private val router: Router,
    private val dynamicsRepository: DynamicsRepository,
    private val deleteDynamicReportUseCase: DeleteDynamicReportUseCase,
    private val imagesUtils: ImagesUtils,
    private val dynamicEventBus: DynamicEventBus,
    private val stringProvider: StringProvider,
) : ViewModel() {
    /**
     * Assigned only in setupArguments after the repository returns a report. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var dynamic: Dynamic
    /**
     * Becomes true after the first successful load, so later setupArguments calls rebuild the
     * state from the cached dynamic without querying the repository again.
     */
    private var isLoaded: Boolean = false
    /**
     * Used only by onRemove, to show the report date as day, month and four-digit year separated
     * by dots.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy")
    /**
     * The buffer keeps one-shot events sent while nobody collects, and receiveAsFlow hands each
     * event to a single collector.
     */
    private val eventChannel = Channel<DynamicReportViewEvent>(Channel.BUFFERED)
    val events: Flow<DynamicReportViewEvent> = eventChannel.receiveAsFlow()
    private val _uiState = MutableStateFlow(DynamicReportViewUiState())
    val uiState: StateFlow<DynamicReportViewUiState> = _uiState.asStateFlow()

    init {
        // The subscription runs in viewModelScope, so it ends when the ViewModel is cleared.
        dynamicEventBus.subscribe(viewModelScope) { event ->
            when (event) {
                is DynamicEvent.ReportUpdated -> {
                    // The cast expects ReportUpdated to carry EventOnReportUpdated. The id check
                    // then drops updates that belong to other reports.
                    val eventData = event.data as EventOnReportUpdated
                    if (eventData.id == dynamic.id) {
                        onReportUpdated(eventData)
                    }
                }

                else -> {}
            }
        }
    }

    fun setupArguments(arguments: Bundle?) {
        viewModelScope.launch {
            // With a null Bundle the state stays unchanged and isLoaded stays false.
            if (arguments == null) return@launch
            if (isLoaded) {
                handleData()
                isLoaded = true
                return@launch
            }
            // getLong returns 0 when the key is absent, and that 0 is passed to the repository as
            // the id.
            val dynamicId = arguments.getLong("arg_dynamic_id")
            // A null result ends the coroutine early, leaving dynamic unassigned and isLoaded
            // false.
            dynamic = dynamicsRepository.getDynamicById(dynamicId) ?: return@launch
            handleData()
            isLoaded = true
        }
    }

    fun onImageSelected(imageTag: String) {
        // Any tag that is not the side or front tag selects the back photo. A missing photo
        // becomes an empty string before the full link is built.
        val image = when (imageTag) {
            "tag_photo_side" -> dynamic.photoSide.orEmpty()
            "tag_photo_front" -> dynamic.photoFront.orEmpty()
            else -> dynamic.photoBack.orEmpty()
        }
        router.navigateTo(Screens.PhotoViewScreen(imagesUtils.getFullImageLink(image)))
    }

    fun onRemove() {
        viewModelScope.launch {
            // report date is stored in seconds
            val template = dynamic.date * 1000L
            val name = dateFormat
                .format(Date(template))
            // Only asks the screen to confirm; nothing is deleted until onRemoveConfirm runs.
            eventChannel.send(DynamicReportViewEvent.ShowDeleteConfirm(name))
        }
    }

    fun onRemoveConfirm() {
        viewModelScope.launch {
            // Loading results toggle isLoading in the state. Success broadcasts ReportRemove with
            // the whole report, and Error changes nothing here.
            deleteDynamicReportUseCase.invoke(dynamic.id).collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        dynamicEventBus.emit(DynamicEvent.ReportRemove(dynamic))
                    }

                    is Resource.Loading -> {
                        _uiState.update { current ->
                            current.copy(isLoading = resource.isLoading)
                        }
                    }

                    is Resource.Error -> {}
                }
            }
        }
    }

    fun onEdit() {
        // Only the id is passed; the edited values come back through a ReportUpdated event handled
        // in onReportUpdated.
        router.navigateTo(Screens.DynamicReportUpdateScreen(dynamic.id))
    }

    private fun handleData() {
        // Image links come from getFullImageLink, while the empty flags come from the raw paths,
        // so a null or "" path marks that slot empty. canEdit is false for contest reports.
        _uiState.update { current ->
            current.copy(
                sideImage = imagesUtils.getFullImageLink(dynamic.photoSide),
                sideEmpty = dynamic.photoSide.orEmpty().isEmpty(),
                frontImage = imagesUtils.getFullImageLink(dynamic.photoFront),
                frontEmpty = dynamic.photoFront.orEmpty().isEmpty(),

                backImage = imagesUtils.getFullImageLink(dynamic.photoBack),
                backEmpty = dynamic.photoBack.orEmpty().isEmpty(),

                weight = String.format(
                    stringProvider.getString(ru.sydezo.app.R.string.units_kg_placeholder),
                    dynamic.weight.toStringFormat()
                ),
                chest = String.format(
                    stringProvider.getString(ru.sydezo.app.R.string.units_cm_placeholder),
                    dynamic.chest.toStringFormat()
                ),
                waist = String.format(
                    stringProvider.getString(ru.sydezo.app.R.string.units_cm_placeholder),
                    dynamic.waist.toStringFormat()
                ),
                hip = String.format(
                    stringProvider.getString(ru.sydezo.app.R.string.units_cm_placeholder),
                    dynamic.hip.toStringFormat()
                ),

                canEdit = !dynamic.contest
            )
        }
    }

    private fun onReportUpdated(eventData: EventOnReportUpdated) {
        // The measurements are copied into dynamic first, so the formatting below reads the new
        // values.
        dynamic.weight = eventData.weight
        dynamic.chest = eventData.chest
        dynamic.waist = eventData.waist
        dynamic.hip = eventData.hip
        _uiState.update { current ->
            current.copy(
                weight = String.format(
                    stringProvider.getString(ru.sydezo.app.R.string.units_kg_placeholder),
                    dynamic.weight.toStringFormat()
                ),
                chest = String.format(
                    stringProvider.getString(ru.sydezo.app.R.string.units_cm_placeholder),
                    dynamic.chest.toStringFormat()
                ),
                waist = String.format(
                    stringProvider.getString(ru.sydezo.app.R.string.units_cm_placeholder),
                    dynamic.waist.toStringFormat()
                ),
                hip = String.format(
                    stringProvider.getString(ru.sydezo.app.R.string.units_cm_placeholder),
                    dynamic.hip.toStringFormat()
                ),

                canEdit = !dynamic.contest
            )
        }

        // a newly picked local file takes precedence over the existing remote image
        if (eventData.deletePhotoSide.not()) {
            // Without a new local file, the stored path is expanded to a full link and written
            // back into dynamic. Afterwards the field holds a display-ready value (an absolute
            // file path or a full link), and the delete flag clears it to null.
            val newSideLink =
                eventData.side?.absolutePath ?: imagesUtils.getFullImageLink(dynamic.photoSide)
            dynamic.photoSide = newSideLink
        } else {
            dynamic.photoSide = null
        }
        if (eventData.deletePhotoFront.not()) {
            val newFrontLink =
                eventData.front?.absolutePath ?: imagesUtils.getFullImageLink(dynamic.photoFront)
            dynamic.photoFront = newFrontLink
        } else {
            dynamic.photoFront = null
        }
        if (eventData.deletePhotoBack.not()) {
            val newBackLink =
                eventData.back?.absolutePath ?: imagesUtils.getFullImageLink(dynamic.photoBack)
            dynamic.photoBack = newBackLink
        } else {
            dynamic.photoBack = null
        }

        // The fields were resolved above, so they go into the state as they are, without another
        // getFullImageLink. A deleted photo gives an empty image and a true empty flag.
        _uiState.update { current ->
            current.copy(
                sideImage = dynamic.photoSide.orEmpty(),
                sideEmpty = dynamic.photoSide.orEmpty().isEmpty(),
                frontImage = dynamic.photoFront.orEmpty(),
                frontEmpty = dynamic.photoFront.orEmpty().isEmpty(),
                backImage = dynamic.photoBack.orEmpty(),
                backEmpty = dynamic.photoBack.orEmpty().isEmpty()
            )
        }
    }

    /**
     * Null gives an empty string. Otherwise the value is rounded to one decimal and any comma
     * becomes a dot, so 72.36 gives "72.4" even in a locale that writes "72,4".
     */
    private fun Double?.toStringFormat(): String {
        return if (this == null) "" else String.format("%.1f", this).replace(",", ".")
    }
}
