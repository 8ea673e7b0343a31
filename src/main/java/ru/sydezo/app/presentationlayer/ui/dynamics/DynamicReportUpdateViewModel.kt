/*
 * Edits one stored body-measurement report: it loads the report by id, fills a single UI state
 * with a formatted date, photo links and measurement strings, and collects the user's changes
 * before sending them through the update use case. Value edits and date picks arrive as listener
 * callbacks, while photo results come from the permission event bus and are stored under the
 * current photo slot tag. Photo work follows a fixed order: onChangeTempPhotoId picks the slot,
 * then a pick result or onRemovePhoto applies to that slot. One-shot UI effects go out through a
 * buffered channel. setupArguments must have loaded the report before update or the is*Empty
 * checks run, because these read a lateinit field.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.sydezo.app.R
import ru.sydezo.app.core.common.bus.DynamicEvent
import ru.sydezo.app.core.common.bus.DynamicEventBus
import ru.sydezo.app.core.common.bus.PermissionEvent
import ru.sydezo.app.core.common.bus.PermissionEventBus
import ru.sydezo.app.core.common.bus.SnackBarType
import ru.sydezo.app.core.domain.Resource
import ru.sydezo.app.core.domain.repository.DynamicsRepository
import ru.sydezo.app.core.domain.usecase.dynamics.UpdateDynamicReportUseCase
import ru.sydezo.app.core.model.dynamics.Dynamic
import ru.sydezo.app.core.model.events.EventOnReportUpdated
import ru.sydezo.app.core.model.main.ActivityResultModel
import ru.sydezo.app.core.model.main.RequestPermissionModel
import ru.sydezo.app.core.ui.util.base.FileUtils
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.presentationlayer.ui.dynamics.picker.ReportDateDialogPicker
import ru.sydezo.app.presentationlayer.util.components.masked.UserValuesMaskWidget
import ru.sydezo.app.presentationlayer.util.extension.round
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils
import ru.sydezo.app.presentationlayer.util.image.PhotosUtils

/**
 * The screen can register this instance as the listener for the masked value widget and the report
 * date picker, so their callbacks change the state here directly.
 */
class DynamicReportUpdateViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dynamicsRepository: DynamicsRepository,
    private val updateDynamicReportUseCase: UpdateDynamicReportUseCase,
    private val imagesUtils: ImagesUtils,
    private val router: Router,
    private val permissionEventBus: PermissionEventBus,
    private val dynamicEventBus: DynamicEventBus,
    private val stringProvider: StringProvider,
) : ViewModel(), UserValuesMaskWidget.OnUserValuesListener, ReportDateDialogPicker.ReportDatePickerListener {

    /**
     * All screen data lives in this one immutable state; every change goes through update with
     * copy, which swaps the whole value atomically.
     */
    private val _uiState: MutableStateFlow<DynamicReportUpdateUiState> =
        MutableStateFlow(DynamicReportUpdateUiState())
    val uiState: StateFlow<DynamicReportUpdateUiState> = _uiState.asStateFlow()

    /**
     * Keys are the slot tags "tag_photo_left", "tag_photo_front" and "tag_photo_back". Values are
     * local paths of newly picked photos. A key that is present marks that slot's photo for upload
     * in update.
     */
    private val mapOfPhotos = HashMap<String, String?>()
    /**
     * The slot that the next pick result or removal applies to. It starts as the side slot until
     * onChangeTempPhotoId changes it.
     */
    private var tempTagPhotoId = "tag_photo_left"

    /**
     * One-shot effects such as snackbars and photo block changes. The buffer lets send queue
     * events while no collector is active, and receiveAsFlow hands each event to a single
     * collector without replay.
     */
    private val eventChannel = Channel<DynamicReportUpdateEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /**
     * These per-slot flags go to the use case and the success event. onRemovePhoto sets them, and
     * picking a new photo for the same slot clears them.
     */
    private var isSideDeleted = false
    private var isFrontDeleted = false
    private var isBackDeleted = false

    /**
     * The screen must assign this before any permission event arrives, because the subscriber in
     * init reads it and would throw UninitializedPropertyAccessException.
     */
    lateinit var photosUtils: PhotosUtils

    /**
     * Set only by setupArguments after a successful repository lookup.
     */
    private lateinit var dynamic: Dynamic
    /**
     * Stays null until the report is loaded or a date is picked; update then falls back to the
     * current time.
     */
    var selectedReportDate: Calendar? = null

    init {
        // The subscription is tied to viewModelScope, so it stops when the ViewModel is cleared.
        // Each branch expects a specific payload type, and a cast fails with ClassCastException
        // otherwise.
        permissionEventBus.subscribe(viewModelScope) { event ->
            when (event) {
                is PermissionEvent.PermissionResult -> {
                    val data = event.data as ActivityResultModel
                    onActivityResult(
                        data.requestCode,
                        data.resultCode,
                        photosUtils.mCurrentPhotoPath,
                        data.data
                    )
                }
                is PermissionEvent.RequestPermission -> {
                    val data = event.data as RequestPermissionModel
                    // Only the first grant result is checked, and an empty array counts as denied.
                    // On a grant the gallery intent is shown.
                    if (data.grantResults.isEmpty() || data.grantResults[0] != PackageManager.PERMISSION_GRANTED)
                        eventChannel.send(
                            DynamicReportUpdateEvent.ShowSnackbar(
                                stringProvider.getString(R.string.profile_avatar_permission_denied),
                                SnackBarType.Warning,
                                true
                            )
                        )
                    else
                        photosUtils.showGalleryIntent()
                }
            }
        }
    }

    /**
     * This setter and the three below are called only from onUserValueChanged, with the string it
     * has already normalised.
     */
    private fun changeWeight(weight: String) {
        _uiState.update { currentState ->
            currentState.copy(weight = weight)
        }
    }

    private fun changeChest(chest: String) {
        _uiState.update { currentState ->
            currentState.copy(chest = chest)
        }
    }

    private fun changeWaist(waist: String) {
        _uiState.update { currentState ->
            currentState.copy(waist = waist)
        }
    }

    private fun changeHip(hip: String) {
        _uiState.update { currentState ->
            currentState.copy(hip = hip)
        }
    }

    /**
     * Reads the id with getLong, which gives 0 when the key is missing. A null bundle or an
     * unknown id returns silently and leaves dynamic unset.
     */
    fun setupArguments(arguments: Bundle?) {
        viewModelScope.launch {
            val bundle = arguments ?: return@launch
            val dynamicId = bundle.getLong("arg_dynamic_id")
            dynamic = dynamicsRepository.getDynamicById(dynamicId) ?: return@launch
            // The stored date is in seconds, so it is multiplied by 1000 for Date.
            val milis = dynamic.date * 1000
            val dynamicCalendar = Calendar.getInstance()
            dynamicCalendar.time = Date(milis)
            selectedReportDate = dynamicCalendar
            val dynamicDay = dynamicCalendar.get(Calendar.DAY_OF_MONTH)
            var dynamicMonth = dynamicCalendar.get(Calendar.MONTH)
            // Calendar.MONTH is zero-based. Month index 2 becomes 3 and is padded to "03"; day 7
            // becomes "07", so the text starts "07.03." and then the year.
            dynamicMonth += 1
            val monthString =
                if (dynamicMonth < 10) "0" + dynamicMonth else "" + dynamicMonth
            val dateString =
                if (dynamicDay < 10) "0" + dynamicDay else "" + dynamicDay
            val dynamicYear = dynamicCalendar.get(Calendar.YEAR)
            // The empty flags use both the loaded photo links and any photo already in
            // mapOfPhotos. A null measurement becomes an empty string; otherwise it is passed
            // through round(1) and toString.
            _uiState.update { currentState ->
                currentState.copy(
                    date = "$dateString.$monthString.$dynamicYear",
                    photoSide = imagesUtils.getFullImageLink(dynamic.photoSide),
                    sideEmpty = isSideEmpty(),
                    photoFront = imagesUtils.getFullImageLink(dynamic.photoFront),
                    frontEmpty = isFrontEmpty(),
                    photoBack = imagesUtils.getFullImageLink(dynamic.photoBack),
                    backEmpty = isBackEmpty(),
                    weight = dynamic.weight?.round(1)?.toString()
                        .orEmpty(),
                    chest = dynamic.chest?.round(1)?.toString()
                        .orEmpty(),
                    waist = dynamic.waist?.round(1)?.toString()
                        .orEmpty(),
                    hip = dynamic.hip?.round(1)?.toString()
                        .orEmpty(),
                )
            }
        }
    }

    /**
     * Parses the current state strings, so an empty or non-numeric field is sent as null. Photo
     * files are built only for slots with an entry in mapOfPhotos.
     */
    fun update() {
        val weightValue = uiState.value.weight.toDoubleOrNull()?.round(1)
        val chestValue = uiState.value.chest.toDoubleOrNull()?.round(1)
        val waistValue = uiState.value.waist.toDoubleOrNull()?.round(1)
        val hipValue = uiState.value.hip.toDoubleOrNull()?.round(1)
        val sidePhoto = if (mapOfPhotos.containsKey("tag_photo_left")) File(mapOfPhotos["tag_photo_left"]) else null
        val frontPhoto = if (mapOfPhotos.containsKey("tag_photo_front")) File(mapOfPhotos["tag_photo_front"]) else null
        val backPhoto = if (mapOfPhotos.containsKey("tag_photo_back")) File(mapOfPhotos["tag_photo_back"]) else null
        // The use case gets seconds, matching the seconds read in setupArguments.
        val date =
            (selectedReportDate?.timeInMillis ?: System.currentTimeMillis()) / 1000
        viewModelScope.launch {
            updateDynamicReportUseCase(
                dynamic.id,
                weightValue,
                chestValue,
                waistValue,
                hipValue,
                sidePhoto,
                frontPhoto,
                backPhoto,
                isSideDeleted,
                isFrontDeleted,
                isBackDeleted,
                date
            ).collect { resource ->
                when (resource) {
                    is Resource.Loading -> _uiState.update { currentState ->
                        currentState.copy(isLoading = resource.isLoading)
                    }
                    is Resource.Error -> {
                    }
                    is Resource.Success -> {
                        // The event repeats exactly the values sent to the use case, so listeners
                        // on the bus can apply the change without reloading.
                        val eventOnReportUpdated = EventOnReportUpdated(
                            dynamic.id,
                            weightValue,
                            chestValue,
                            waistValue,
                            hipValue,
                            sidePhoto,
                            frontPhoto,
                            backPhoto,
                            isSideDeleted,
                            isFrontDeleted,
                            isBackDeleted
                        )
                        // The bus event and the snackbar are sent before router.exit. The buffered
                        // channel holds the snackbar even if the screen is leaving.
                        dynamicEventBus.emit(
                            DynamicEvent.ReportUpdated(eventOnReportUpdated)
                        )
                        eventChannel.send(
                            DynamicReportUpdateEvent.ShowSnackbar(
                                stringProvider.getString(R.string.contest_report_update_success),
                                SnackBarType.Success,
                                true
                            )
                        )
                        router.exit()
                    }
                }
            }
        }
    }

    /**
     * For code 100 the path held by photosUtils is stored. For code 101 the intent's URI is
     * resolved to a file path and stored only if resolution gives a path. Both need RESULT_OK.
     */
    private fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        imageCompressedPath: String?,
        data: Intent?
    ) {
        when {
            requestCode == 100 && resultCode == Activity.RESULT_OK -> {
                mapOfPhotos[tempTagPhotoId] = imageCompressedPath
            }
            requestCode == 101 && resultCode == Activity.RESULT_OK -> {
                data?.data?.let { imageUri ->
                    val filePath = FileUtils.getPathFromUri(context, imageUri)
                    filePath?.let {
                        mapOfPhotos[tempTagPhotoId] = filePath
                    }
                }
            }
        }
        // Runs for every result, including other codes and cancellations. The current slot's
        // stored path, possibly from an earlier pick, is then sent to the UI again.
        viewModelScope.launch {
            val path = mapOfPhotos[tempTagPhotoId] ?: return@launch
            if (path.isNotEmpty()) {
                val photo = File(path)
                // The else branch covers "tag_photo_back" and any other tag.
                when (tempTagPhotoId) {
                    "tag_photo_left" -> {
                        eventChannel.send(
                            DynamicReportUpdateEvent.ChangeBlockLeftPhoto(photo)
                        )
                        // A new photo undoes an earlier removal of this slot, so the use case is
                        // not told to delete it.
                        isSideDeleted = false
                    }
                    "tag_photo_front" -> {
                        eventChannel.send(
                            DynamicReportUpdateEvent.ChangeBlockFrontPhoto(photo)
                        )
                        isFrontDeleted = false
                    }
                    else -> {
                        eventChannel.send(
                            DynamicReportUpdateEvent.ChangeBlockBackPhoto(photo)
                        )
                        isBackDeleted = false
                    }
                }
            }
        }
    }

    override fun onUserValueChanged(
        isMaskFilledValue: Boolean,
        formattedValue: String,
        tag: String,
        wasError: Boolean
    ) {
        // If parsing fails, value stays null and the field is still overwritten below. So text
        // that is not a number is stored as an empty string, and any shown error stays as it was.
        var value: Float? = null
        try {
            value = formattedValue.toFloat()
            when {
                // Only a filled mask with a parsable value clears the field's error. An unfilled
                // mask leaves the error flag and message unchanged.
                isMaskFilledValue -> {
                    when (tag) {
                        "tag_user_value_weight" -> {
                            _uiState.update { state ->
                                state.copy(
                                    weightTextFieldError = state.weightTextFieldError.copy(
                                        hasError = false,
                                        errorMessage = ""
                                    )
                                )
                            }
                        }
                        "tag_user_value_chest" -> {
                            _uiState.update { state ->
                                state.copy(
                                    chestTextFieldError = state.chestTextFieldError.copy(
                                        hasError = false,
                                        errorMessage = ""
                                    )
                                )
                            }
                        }
                        "tag_user_value_waist" -> {
                            _uiState.update { state ->
                                state.copy(
                                    waistTextFieldError = state.waistTextFieldError.copy(
                                        hasError = false,
                                        errorMessage = ""
                                    )
                                )
                            }
                        }
                        "tag_user_value_hip" -> {
                            _uiState.update { state ->
                                state.copy(
                                    hipTextFieldError = state.hipTextFieldError.copy(
                                        hasError = false,
                                        errorMessage = ""
                                    )
                                )
                            }
                        }
                    }
                }
            }
        } catch (nfe: NumberFormatException) {
            // not a number: the value stays null and errors are left as they are
        }
        // This runs whether or not the mask is filled or the parse worked. The state gets
        // Float.toString(), e.g. "72.5", or an empty string, never the raw formatted text.
        when (tag) {
            "tag_user_value_weight" -> {
                // For example, the typed "80" is stored as "80.0", which update later parses back
                // to 80.0.
                changeWeight(value?.toString().orEmpty())
            }
            "tag_user_value_chest" -> {
                changeChest(value?.toString().orEmpty())
            }
            "tag_user_value_waist" -> {
                changeWaist(value?.toString().orEmpty())
            }
            "tag_user_value_hip" -> {
                changeHip(value?.toString().orEmpty())
            }
        }
    }

    /**
     * Works on the current slot. It drops any newly picked path, tells the UI to clear the block
     * and sets the flag so the use case removes the stored photo. An unknown tag does nothing.
     */
    fun onRemovePhoto() {
        viewModelScope.launch {
            when (tempTagPhotoId) {
                "tag_photo_left" -> {
                    mapOfPhotos.remove("tag_photo_left")
                    eventChannel.send(DynamicReportUpdateEvent.RemoveLeftPhoto)
                    isSideDeleted = true
                }
                "tag_photo_front" -> {
                    mapOfPhotos.remove("tag_photo_front")
                    eventChannel.send(DynamicReportUpdateEvent.RemoveFrontPhoto)
                    isFrontDeleted = true
                }
                "tag_photo_back" -> {
                    mapOfPhotos.remove("tag_photo_back")
                    eventChannel.send(DynamicReportUpdateEvent.RemoveBackPhoto)
                    isBackDeleted = true
                }
            }
        }
    }

    /**
     * Must be called before a pick or removal so those act on the tapped block. An unknown view id
     * leaves the previous slot selected.
     */
    fun onChangeTempPhotoId(viewId: Int) {
        when (viewId) {
            R.id.reportCreatePhotoBlockLeft -> {
                tempTagPhotoId = "tag_photo_left"
            }
            R.id.reportCreatePhotoBlockFront -> {
                tempTagPhotoId = "tag_photo_front"
            }
            R.id.reportCreatePhotoBlockBack -> {
                tempTagPhotoId = "tag_photo_back"
            }
        }
    }

    /**
     * A slot is empty only when the report has no photo link and no new photo was picked. Removal
     * flags are not taken into account. This and the two checks below need dynamic to be loaded.
     */
    fun isSideEmpty(): Boolean {
        return dynamic.photoSide.isNullOrEmpty() && !mapOfPhotos.containsKey("tag_photo_left")
    }

    fun isFrontEmpty(): Boolean {
        return dynamic.photoFront.isNullOrEmpty() && !mapOfPhotos.containsKey("tag_photo_front")
    }

    fun isBackEmpty(): Boolean {
        return dynamic.photoBack.isNullOrEmpty() && !mapOfPhotos.containsKey("tag_photo_back")
    }

    /**
     * The month argument is zero-based, as Calendar expects. The time of day stays the current one
     * from getInstance.
     */
    override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        // Any later day is rejected. Because getInstance ran just before this check, picking today
        // gives a time at or before now and is accepted.
        if (calendar.timeInMillis > System.currentTimeMillis()) {
            //show error
            viewModelScope.launch {
                eventChannel.send(
                    DynamicReportUpdateEvent.ShowSnackbar(
                        context.getString(R.string.dynamic_date_error),
                        SnackBarType.Error
                    )
                )
            }
            return
        }
        // The kept calendar carries the current time of day, and update sends it divided by 1000.
        // The display text is built the same way as in setupArguments.
        selectedReportDate = calendar
        val dynamicDay = calendar.get(Calendar.DAY_OF_MONTH)
        var dynamicMonth = calendar.get(Calendar.MONTH)
        dynamicMonth += 1
        val monthString =
            if (dynamicMonth < 10) "0" + dynamicMonth else "" + dynamicMonth
        val dateString =
            if (dynamicDay < 10) "0" + dynamicDay else "" + dynamicDay
        val dynamicYear = calendar.get(Calendar.YEAR)
        _uiState.update { currentState ->
            currentState.copy(
                date = "$dateString.$monthString.$dynamicYear"
            )
        }
    }
}
