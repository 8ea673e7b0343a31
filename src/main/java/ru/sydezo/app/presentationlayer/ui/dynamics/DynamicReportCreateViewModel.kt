/*
 * Gathers a body-dynamics report (weight, chest, waist and hip values, up to three photos, and a
 * report date) and submits it through CreateDynamicReportUseCase. The view forwards input through
 * the mask, date-picker and photo-slot callbacks. Camera and gallery results, and permission
 * outcomes, arrive through PermissionEventBus. Values and photo paths are kept in two maps keyed
 * by the companion tags, and create validates and reads them. One-shot actions go out through the
 * events flow, while the loading flag and formatted date are held in uiState. photosUtils must be
 * assigned before a bus event that reads it arrives, or lateinit access throws.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.Calendar
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.sydezo.app.R
import ru.sydezo.app.core.common.bus.PermissionEvent
import ru.sydezo.app.core.common.bus.PermissionEventBus
import ru.sydezo.app.core.common.bus.SnackBarType
import ru.sydezo.app.core.domain.Resource
import ru.sydezo.app.core.domain.usecase.dynamics.CreateDynamicReportUseCase
import ru.sydezo.app.core.model.main.ActivityResultModel
import ru.sydezo.app.core.model.main.RequestPermissionModel
import ru.sydezo.app.core.model.report.ReportUserValueModel
import ru.sydezo.app.core.ui.util.base.FileUtils
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.presentationlayer.ui.dynamics.picker.ReportDateDialogPicker
import ru.sydezo.app.presentationlayer.util.components.masked.UserValuesMaskWidget
import ru.sydezo.app.presentationlayer.util.image.PhotosUtils

class DynamicReportCreateViewModel @Inject constructor(
    private val router: Router,
    @ApplicationContext private val context: Context,
    private val createDynamicReportUseCase: CreateDynamicReportUseCase,
    private val permissionEventBus: PermissionEventBus,
    private val stringProvider: StringProvider
) : ViewModel(), UserValuesMaskWidget.OnUserValuesListener,
    ReportDateDialogPicker.ReportDatePickerListener {

    /**
     * Buffered so that events sent while no one collects are kept, not dropped. receiveAsFlow
     * hands each event to only one collector.
     */
    private val eventChannel = Channel<DynamicReportCreateEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /** Ui */
    private val _uiState = MutableStateFlow(DynamicReportCreateUiState())
    val uiState: StateFlow<DynamicReportCreateUiState> = _uiState.asStateFlow()
    /**
     * Photo path per slot tag. A newer pick for the same slot overwrites the entry, and nothing
     * here removes it.
     */
    private val mapOfPhotos = HashMap<String, String>()
    /**
     * Measurement per widget tag. onUserValueChanged adds an entry only for a nonzero parsed value
     * and removes the entry on zero or empty input.
     */
    private val mapOfUserValues = HashMap<String, ReportUserValueModel>()
    /**
     * Slot that the next camera or gallery result is written into; onChangeTempPhotoId must set it
     * before the picker opens.
     */
    private var tempTagPhotoId: String = TAG_PHOTO_LEFT
    /**
     * Starts at the current moment and is replaced only by a pick that is not in the future.
     */
    var selectedReportDate: Calendar? = Calendar.getInstance()

    /** Photo */
    lateinit var photosUtils: PhotosUtils

    init {
        initEventBusListener()
    }

    private fun initEventBusListener() {
        permissionEventBus.subscribe(viewModelScope) { result ->
            when (result) {
                is PermissionEvent.PermissionResult -> {
                    // The `as` cast throws if the payload is not an ActivityResultModel. The
                    // camera path is read from photosUtils because the camera result carries no
                    // path of its own.
                    val activityResult = result.data as ActivityResultModel
                    onActivityResult(
                        activityResult.requestCode,
                        activityResult.resultCode,
                        photosUtils.mCurrentPhotoPath,
                        activityResult.data
                    )
                }

                is PermissionEvent.RequestPermission -> {
                    val permissionResult = result.data as RequestPermissionModel
                    // Only the first grant result is checked. An empty array, which Android
                    // returns when the request is interrupted, counts as denied.
                    if (permissionResult.grantResults.isNotEmpty() && permissionResult.grantResults[0] == PackageManager.PERMISSION_GRANTED)
                        photosUtils.showGalleryIntent()
                    else {
                        eventChannel.send(
                            DynamicReportCreateEvent.ShowSnackbar(
                                stringProvider.getString(R.string.profile_avatar_permission_denied),
                                SnackBarType.Warning,
                                true
                            )
                        )
                    }
                }

                else -> return@subscribe
            }
        }
    }

    fun create() {
        var showNoData = false

        // The report is rejected only when there are no measurements and no photo in any of the
        // three slots. One value or one photo alone is enough.
        if (mapOfUserValues.isEmpty()
            && !mapOfPhotos.containsKey(TAG_PHOTO_LEFT)
            && !mapOfPhotos.containsKey(TAG_PHOTO_FRONT)
            && !mapOfPhotos.containsKey(TAG_PHOTO_BACK)
        ) {
            showNoData = true

            viewModelScope.launch {
                eventChannel.send(
                    DynamicReportCreateEvent.ShowSnackbar(
                        stringProvider.getString(R.string.dynamic_create_report_error),
                        SnackBarType.Error,
                        true
                    )
                )
            }
        }

        // Any measurement flagged as not correctly filled stops submission with a single snackbar.
        // The return also skips the showNoData check, but an empty map never reaches this loop.
        for ((_, value) in mapOfUserValues) {
            if (!value.isFilled) {
                viewModelScope.launch {
                    eventChannel.send(
                        DynamicReportCreateEvent.ShowSnackbar(
                            stringProvider.getString(R.string.dynamic_create_report_field_value_error),
                            SnackBarType.Error,
                            true
                        )
                    )
                }
                return
            }
        }

        if (showNoData) return

        // A field the user never entered, or cleared to zero, has no entry, so the use case
        // receives null for it. Photo paths become Files in the same way.
        val weight = mapOfUserValues[WEIGHT_FIELD]?.value?.toDouble()
        val chest = mapOfUserValues[CHEST_FIELD]?.value?.toDouble()
        val waist = mapOfUserValues[WAIST_FIELD]?.value?.toDouble()
        val hip = mapOfUserValues[HIP_FIELD]?.value?.toDouble()
        val sidePhoto = mapOfPhotos[TAG_PHOTO_LEFT]?.let { File(it) }
        val frontPhoto = mapOfPhotos[TAG_PHOTO_FRONT]?.let { File(it) }
        val backPhoto = mapOfPhotos[TAG_PHOTO_BACK]?.let { File(it) }

        // Converts to whole epoch seconds by integer division, so 1_700_000_000_999 ms becomes
        // 1_700_000_000.
        val secondsDate = (selectedReportDate?.timeInMillis ?: System.currentTimeMillis()) / 1000

        // Loading results only toggle isLoading. An error shows the backend message and the screen
        // stays open, so the user can call create again.
        viewModelScope.launch {
            createDynamicReportUseCase(weight, chest, waist, hip, sidePhoto, frontPhoto, backPhoto, secondsDate)
                .collect { resource ->
                    when (resource) {
                        is Resource.Error -> {
                            eventChannel.send(
                                DynamicReportCreateEvent.ShowSnackbar(
                                    resource.message,
                                    SnackBarType.Error,
                                    true
                                )
                            )
                        }
                        is Resource.Loading -> _uiState.update { it.copy(isLoading = resource.isLoading) }
                        is Resource.Success -> {
                            eventChannel.send(
                                DynamicReportCreateEvent.ShowSnackbar(
                                    stringProvider.getString(R.string.contest_report_upload_success),
                                    SnackBarType.Success,
                                    true
                                )
                            )
                            // Leaves the screen after the success event is queued. The buffered
                            // channel keeps the event even if the collector is already gone.
                            router.exit()
                        }
                    }
                }
        }
    }

    /**
     * Request code 100 is the camera, whose output path was fixed before launch. Code 101 is the
     * gallery, whose content URI is resolved to a file path. A URI that cannot be resolved leaves
     * the slot unchanged.
     */
    private fun onActivityResult(requestCode: Int, resultCode: Int, currentPath: String, data: Intent?) {
        // 100 - camera result, 101 - gallery result
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            this.mapOfPhotos[tempTagPhotoId] = currentPath
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            data?.data?.let { uri->
                val finalPath = FileUtils.getPathFromUri(context, uri)
                finalPath?.let {
                    mapOfPhotos[tempTagPhotoId] = it
                }
            }
        }

        // Runs for every result, including cancelled ones. If the slot already holds a path from
        // an earlier pick, that file is sent to the view again.
        viewModelScope.launch {
            val filePath = mapOfPhotos[tempTagPhotoId]

            if (!filePath.isNullOrEmpty()) {
                val file = File(filePath)
                // Any tag other than left or front is treated as the back slot.
                when (tempTagPhotoId) {
                    TAG_PHOTO_LEFT -> eventChannel.send(DynamicReportCreateEvent.ChangeBlockLeftPhoto(file))
                    TAG_PHOTO_FRONT -> eventChannel.send(DynamicReportCreateEvent.ChangeBlockFrontPhoto(file))
                    else -> eventChannel.send(DynamicReportCreateEvent.ChangeBlockBackPhoto(file))
                }
            }
        }
    }

    /**
     * Parses the masked text. A value is marked correct when it lies within 30..200 or the mask
     * reports it complete. For example, "25" with an incomplete mask is stored as incorrect, and
     * create then refuses to submit.
     */
    override fun onUserValueChanged(isMaskFilledValue: Boolean, formattedValue: String, tag: String, wasError: Boolean) {
        var value: Float
        var isValueCorrect = false

        try {
            value = formattedValue.toFloat()
            if (value in 30f..200f || isMaskFilledValue) isValueCorrect = true
        } catch (e: NumberFormatException) {
            value = 0f
            if (!wasError && formattedValue.isNotEmpty()) {
                onUserValueChanged(isMaskFilledValue, formattedValue.replace(".", ""), tag, true)
                return
            }
        }

        // A typed "0" is therefore treated the same as no input.
        if (value == 0f) {
            mapOfUserValues.remove(tag)
        } else {
            mapOfUserValues[tag] = ReportUserValueModel(value, isValueCorrect)
        }
    }

    fun onChangeTempPhotoId(photoIdView: Int) {
        // A view id that matches none of the three blocks leaves the current slot unchanged.
        when (photoIdView) {
            R.id.reportCreatePhotoBlockLeft -> tempTagPhotoId = TAG_PHOTO_LEFT
            R.id.reportCreatePhotoBlockFront -> tempTagPhotoId = TAG_PHOTO_FRONT
            R.id.reportCreatePhotoBlockBack -> tempTagPhotoId = TAG_PHOTO_BACK
        }
    }

    override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
        // Calendar.getInstance keeps the current time of day. A pick of today therefore falls just
        // before the later "now" instance and is accepted, while any later day is rejected.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }

        if (calendar.timeInMillis > Calendar.getInstance().timeInMillis) {
            viewModelScope.launch {
                eventChannel.send(
                    DynamicReportCreateEvent.ShowSnackbar(
                        stringProvider.getString(R.string.dynamic_date_error),
                        SnackBarType.Error
                    )
                )
            }
            // On rejection, the previous selectedReportDate and the displayed date stay as they
            // were.
            return
        }

        selectedReportDate = calendar

        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val monthCorrect = calendar.get(Calendar.MONTH) + 1 // by default from 0
        // Pads the day and month to two digits, for example 3 becomes "03" and 11 stays "11",
        // giving a date such as "05.03.<year>".
        val monthString =
            if (monthCorrect < 10) "0$monthCorrect"
            else monthCorrect.toString()
        val dayString =
            if (day < 10) "0$day"
            else day.toString()

        _uiState.update {
            it.copy(date = "$dayString.$monthString.${calendar.get(Calendar.YEAR)}")
        }
    }

    /**
     * The field tags must equal the tags the mask widgets pass to onUserValueChanged. Any other
     * tag is stored but never read by create.
     */
    private companion object {
        private const val TAG_PHOTO_LEFT = "tag_photo_left"
        private const val TAG_PHOTO_FRONT = "tag_photo_front"
        private const val TAG_PHOTO_BACK = "tag_photo_back"
        private const val WEIGHT_FIELD = "tag_user_value_weight"
        private const val CHEST_FIELD = "tag_user_value_chest"
        private const val WAIST_FIELD = "tag_user_value_waist"
        private const val HIP_FIELD = "tag_user_value_hip"
    }
}
