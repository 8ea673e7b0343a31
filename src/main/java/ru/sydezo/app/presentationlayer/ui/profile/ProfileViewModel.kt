/*
 * Holds the profile editing screen's state and turns user input, picker callbacks and permission
 * results into one-off ProfileEvent messages that the view collects through events. Loading starts
 * with load(), which collects the init use case into LoadCollector; setupProfile then stores a
 * Profile, pushes the initial field values and applies country and phone-code entries. Picker and
 * mask listeners update shared fields such as selectedUserBirthday, selectedUserHeight,
 * weightValue, userPhone, maskFilled, userCountry and userPhoneCode. onSaveClicked reads these
 * fields to build the edit request, and onBackPressed compares them with the stored Profile to
 * decide whether to confirm before leaving.
 */
package ru.sydezo.app.presentationlayer.ui.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.sydezo.app.R
import ru.sydezo.app.core.common.bus.PermissionEvent
import ru.sydezo.app.core.common.bus.PermissionEventBus
import ru.sydezo.app.core.common.bus.SnackBarType
import ru.sydezo.app.core.domain.repository.StorageRepository
import ru.sydezo.app.core.domain.usecase.profile.ChangeAvatarUseCase
import ru.sydezo.app.core.domain.usecase.profile.DeleteAvatarUseCase
import ru.sydezo.app.core.domain.usecase.profile.DeleteMyDataUseCase
import ru.sydezo.app.core.domain.usecase.profile.EditProfileUseCase
import ru.sydezo.app.core.domain.usecase.profile.InitProfileUseCase
import ru.sydezo.app.core.model.main.ActivityResultModel
import ru.sydezo.app.core.model.main.RequestPermissionModel
import ru.sydezo.app.core.model.profile.Profile
import ru.sydezo.app.core.model.profile.ProfileCountry
import ru.sydezo.app.core.model.profile.ProfileGender
import ru.sydezo.app.core.model.request.profile.ProfileEditRequest
import ru.sydezo.app.core.network.dto.response.profile.ProfileGenderDto
import ru.sydezo.app.core.ui.util.base.FileUtils
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.presentationlayer.navigation.Screens
import ru.sydezo.app.presentationlayer.ui.base.NumberPickerListener
import ru.sydezo.app.presentationlayer.ui.profile.picker.BirthdayDialogPicker
import ru.sydezo.app.presentationlayer.util.EmailValidator
import ru.sydezo.app.presentationlayer.util.components.masked.MaskedTextChangedListener
import ru.sydezo.app.presentationlayer.util.components.masked.UserValuesMaskWidget
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils
import ru.sydezo.app.presentationlayer.util.image.PhotosUtils

/**
 * Implements the birthday, number-picker, masked-phone and user-value listener interfaces, so
 * dialogs and inputs report directly into this ViewModel. The application Context is used only to
 * resolve gallery Uris to file paths.
 */
class ProfileViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val router: Router,
    internal val storageRepository: StorageRepository,
    private val deleteMyDataUseCase: DeleteMyDataUseCase,
    private val deleteAvatarUseCase: DeleteAvatarUseCase,
    private val changeAvatarUseCase: ChangeAvatarUseCase,
    private val editProfileUseCase: EditProfileUseCase,
    private val initProfileUseCase: InitProfileUseCase,
    private val imagesUtils: ImagesUtils,
    private val permissionEventBus: PermissionEventBus,
    internal val stringProvider: StringProvider
) : ViewModel(), BirthdayDialogPicker.BirthdayPickerListener,
    NumberPickerListener, MaskedTextChangedListener.ValueListener,
    UserValuesMaskWidget.OnUserValuesListener {

    /**
     * The INPUT_VALIDATION_* strings are tags naming which input onInputValidation checks. MIN_AGE
     * bounds the birth year in onDateSelected, and TELEGRAM_MIN_LENGTH is the shortest handle that
     * onBackPressed counts as an edit.
     */
    companion object {
        const val INPUT_VALIDATION_NAME = "input_validation_name"
        const val INPUT_VALIDATION_EMAIL = "input_validation_email"
        const val INPUT_VALIDATION_TELEGRAM = "input_validation_telegram"

        const val MIN_AGE = 18

        private const val TELEGRAM_MIN_LENGTH = 5
    }

    /**
     * Internal visibility lets helper classes in the same module update the state, while the view
     * only sees the read-only uiState.
     */
    internal val _uiState = MutableStateFlow(ProfileUiState())
    val uiState: StateFlow<ProfileUiState> = _uiState.asStateFlow()

    /**
     * BUFFERED capacity means send returns without suspending until the buffer fills.
     * receiveAsFlow hands each event to a single collector, so events are consumed once and not
     * replayed to a new subscriber.
     */
    internal val eventChannel = Channel<ProfileEvent>(Channel.BUFFERED)
    val events: Flow<ProfileEvent> = eventChannel.receiveAsFlow()

    /**
     * Must be assigned by the screen before any permission event arrives, because reading an
     * unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var photosUtils: PhotosUtils

    var userCountry: ProfileCountry? = null
    internal var userPhone: String? = null
    var userPhoneCode: ProfileCountry? = null
    /**
     * True when the phone mask reports complete input; setupProfile sets it to true whenever the
     * stored phone is non-empty.
     */
    internal var maskFilled = false
    internal var isWeightFilled = false
    var selectedUserBirthday: Calendar? = null
    var selectedUserHeight: Int? = null
    /**
     * Last successfully parsed weight, 0 until a parse succeeds; it is sent unchanged in the edit
     * request.
     */
    private var weightValue = 0f
    /**
     * Set when setupProfile filled the country from the default entry, so onBackPressed does not
     * treat that country as a user change.
     */
    private var isCountryAutoSelected = false

    private var profile: Profile? = null
    /**
     * Blocks a second edit request while one is pending; onSaveClicked clears it and onError
     * restores it.
     */
    internal var isCanSaveProfile = true
    /**
     * setupProfile searches this list for the entry whose initial flag is set, so it needs entries
     * before the profile arrives; if none match, a missing country or mask stays unset.
     */
    val listOfCountries = ArrayList<ProfileCountry>()

    init {
        // The subscription is bound to viewModelScope, so it stops when the ViewModel is cleared.
        permissionEventBus.subscribe(viewModelScope) {
            when (it) {
                is PermissionEvent.RequestPermission -> {
                    val grantResults = (it.data as RequestPermissionModel).grantResults
                    // Only the first grant result is checked; an empty array counts as a denial
                    // and shows the warning snackbar.
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        photosUtils.showGalleryIntent()
                    } else {
                        eventChannel.send(
                            ProfileEvent.ShowSnackbar(
                                stringProvider.getString(R.string.profile_avatar_permission_denied),
                                SnackBarType.Warning,
                                true
                            )
                        )
                    }
                }

                is PermissionEvent.PermissionResult -> {
                    // The cast requires the event payload to be an ActivityResultModel; any other
                    // type throws ClassCastException inside the subscriber.
                    val model = it.data as ActivityResultModel
                    onActivityResult(model.requestCode, model.resultCode, photosUtils.mCurrentPhotoPath, model.data)
                }

                else -> {}
            }
        }
    }

    fun load() {
        viewModelScope.launch {
            initProfileUseCase().collect(LoadCollector(this@ProfileViewModel))
        }
    }

    /**
     * Request code 100 uploads the file at photosUtils.mCurrentPhotoPath. Request code 101
     * resolves the returned content Uri to a path, and if either the Uri or the path is null
     * nothing is uploaded. Any other result is ignored.
     */
    private fun onActivityResult(requestCode: Int, resultCode: Int, currentPath: String, data: Intent?) {
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            loadAvatar(File(currentPath))
        } else if (requestCode == 101
            && resultCode == Activity.RESULT_OK && data != null && data.data != null
        ) {
            data.data?.let { uri -> FileUtils.getPathFromUri(context, uri)?.let { path -> File(path) } }
                ?.let { file -> loadAvatar(file) }
        }
    }

    internal fun setupProfile(profileDto: Profile) {
        profile = profileDto
        val name = profileDto.name
        var birthday = ""
        // The stored birthday is in seconds and is multiplied by 1000 for Date. Day and month are
        // zero-padded, so day 5 with month index 2 formats as "05.03.<year>".
        profileDto.birthday?.let { long ->
            val date = Date(long * 1000)
            selectedUserBirthday = Calendar.getInstance().apply {
                time = date
                val month = get(Calendar.MONTH) + 1
                val monthResult: String = if (month < 10) "0$month" else month.toString()
                val day = get(Calendar.DAY_OF_MONTH)
                val dayResult: String = if (day < 10) "0$day" else day.toString()
                birthday = "$dayResult.$monthResult.${get(Calendar.YEAR)}"
            }
        }
        val gender = profileDto.gender
        // A null or non-matching gender value is shown as male.
        val isFemale = gender != null && gender == ProfileGenderDto.FEMALE.gender
        val telegram = profileDto.telegram ?: ""
        val profileEmail = profileDto.email
        val isSubscribe = profileDto.newsletter
        val avatarUrl = profileDto.avatar
        val weight = profileDto.weight ?: ""
        selectedUserHeight = profileDto.height
        val phoneNumber = profileDto.phone ?: ""
        userPhone = phoneNumber
        // A loaded non-empty phone counts as a filled mask, so onBackPressed can compare the phone
        // code even before the user types.
        maskFilled = userPhone?.isNotEmpty() == true

        // The three sends share one coroutine, so the view receives avatar, data and email-verify
        // events in that order.
        viewModelScope.launch {
            eventChannel.send(ProfileEvent.SetupAvatar(avatarUrl))
            eventChannel.send(
                ProfileEvent.SetupData(
                    name,
                    selectedUserHeight?.toString().orEmpty(),
                    isFemale,
                    telegram,
                    isSubscribe,
                    profileEmail,
                    birthday,
                    weight
                )
            )
            eventChannel.send(
                ProfileEvent.SetupEmailVerify(
                    needEmailVerify = profileDto.needEmailVerify,
                    email = profileEmail
                )
            )
        }

        // If the country or the phone mask is missing, the missing one falls back to the default
        // list entry. When the country is filled this way, isCountryAutoSelected is set.
        if (profileDto.country == null || profileDto.phoneMask == null) {
            val defaultItem = listOfCountries.firstOrNull { it.initial }
            defaultItem?.let {
                if (profileDto.country == null) {
                    isCountryAutoSelected = true
                    onCountrySelected(defaultItem)
                }
                if (profileDto.phoneMask == null) {
                    onCountryCodeSelected(defaultItem)
                }
            }

            // This branch is entered when at least one field was missing, so whichever stored
            // value is present is applied here after the defaults.
            if (profileDto.country != null) {
                onCountrySelected(profileDto.country!!)
            }
            if (profileDto.phoneMask != null) {
                onCountryCodeSelected(profileDto.phoneMask!!)
            }
        } else {
            // Both values are present, so both are applied directly and no default is used.
            onCountrySelected(profileDto.country!!)
            onCountryCodeSelected(profileDto.phoneMask!!)
        }
    }

    override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Only the year is compared. If the current year is Y, any year after Y−18 is rejected,
        // and a date in Y−18 passes whatever its month or day.
        if (year > currentYear - MIN_AGE) {
            viewModelScope.launch {
                eventChannel.send(ProfileEvent.ShowAgeLimit)
            }
            return
        }
        // The picker month is zero-based, like Calendar.MONTH; index 0 becomes "01" in the
        // displayed text.
        val month1 = month + 1
        val monthResult: String = if (month1 < 10) "0$month1" else month1.toString()
        val dayResult: String = if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()
        // The new Calendar keeps the current time of day and the default time zone, so the seconds
        // value later sent differs by time of day.
        Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
            selectedUserBirthday = this
        }
        viewModelScope.launch {
            // The formatted date is sent first, and then any visible birthday error is hidden.
            eventChannel.send(ProfileEvent.SetNewBirthday("$dayResult.$monthResult.$year"))
            eventChannel.send(
                ProfileEvent.ChangeBirthdayError(
                    isVisible = false,
                    message = R.string.empty
                )
            )
        }
    }

    override fun onUserValueChanged(
        isMaskFilledValue: Boolean,
        formattedValue: String,
        tag: String,
        wasError: Boolean
    ) {
        // The mask state is taken first, in case parsing throws before isWeightFilled is
        // recomputed.
        isWeightFilled = isMaskFilledValue
        try {
            weightValue = formattedValue.toFloat()
            // Either a value in range or a complete mask counts as filled. For example, "65.5"
            // parses to 65.5, which is within 30..200, so the weight error is hidden.
            isWeightFilled = weightValue in 30f..200f || isMaskFilledValue
            if (isWeightFilled) {
                viewModelScope.launch {
                    eventChannel.send(
                        ProfileEvent.ChangeWeightError(
                            isVisible = false,
                            message = R.string.empty
                        )
                    )
                }
            }

        } catch (e: Throwable) {
            // Если в mask был ввод типа 0000.00
            if (!wasError && formattedValue.isNotEmpty()) {
                // Retries once with the dots removed; wasError = true stops further recursion. For
                // example, "1.2.3" fails to parse and the retry parses "123". After the retry
                // returns, isWeightFilled is forced to false, while weightValue keeps the number
                // the retry parsed.
                onUserValueChanged(isMaskFilledValue, formattedValue.replace(".", ""), tag, true)
            }
            isWeightFilled = false
        }
    }

    override fun selectedValue(value: Int) {
        // Stores the height chosen in the number picker, shows it, and hides the height error.
        selectedUserHeight = value
        viewModelScope.launch {
            eventChannel.send(ProfileEvent.SetNewHeight(newHeight = value.toString()))
            eventChannel.send(
                ProfileEvent.ChangeHeightError(
                    isVisible = false,
                    message = R.string.empty
                )
            )
        }
    }

    override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String, beforeText: String) {
        // The phone error is hidden only when the mask is complete and a phone code has already
        // been chosen.
        userPhone = extractedValue
        this.maskFilled = maskFilled
        if (maskFilled) {
            userPhoneCode?.let {
                viewModelScope.launch {
                    eventChannel.send(
                        ProfileEvent.ChangePhoneError(
                            isVisible = false,
                            message = R.string.empty
                        )
                    )
                }
            }
        }
    }

    fun onCountryCodeSelected(item: ProfileCountry?) {
        if (item != null) {
            userPhoneCode = item
            if (item.mask != null) {
                // Strips the code and one space from the front of the mask. For example, code "+7"
                // with mask "+7 (000)" leaves "(000)".
                val mask = item.mask.replace("${item.code} ", "")
                // The country code is inserted into the localized placeholder template with
                // String.format.
                val placeHolder = String.format(stringProvider.getString(R.string.profile_phone_placeholder), item.code)
                viewModelScope.launch {
                    eventChannel.send(
                        ProfileEvent.SetupCountryCode(
                            imagesUtils.getFullImageLink(item.flag),
                            mask,
                            placeHolder,
                            userPhone ?: "",
                            false
                        )
                    )
                }
            } else {
                // No mask for the country: fall back to a free-form digit mask
                val placeHolder = String.format(stringProvider.getString(R.string.profile_phone_placeholder), item.code)
                // Without a country mask, a fixed digit pattern is sent with removeMask = true,
                // and the placeholder goes in the countryCode slot.
                viewModelScope.launch {
                    eventChannel.send(
                        ProfileEvent.SetupCountryCode(
                            flag = imagesUtils.getFullImageLink(item.flag),
                            phoneMask = "[000099999999]",
                            countryCode = placeHolder,
                            number = userPhone ?: "",
                            removeMask = true
                        )
                    )
                }
            }
        }
    }

    fun onCountrySelected(item: ProfileCountry?) {
        if (item != null) {
            // The selection is kept for the edit request and the back-press comparison before the
            // flag and name are shown.
            userCountry = item
            viewModelScope.launch {
                eventChannel.send(ProfileEvent.SetupCountry(imagesUtils.getFullImageLink(item.flag), item.name))
            }
        }
    }

    fun onPasswordChangeSelected() {
        // Opens the password change screen through the Cicerone router.
        router.navigateTo(Screens.ProfileChangePasswordScreen())
    }

    fun onInputValidation(tag: String, value: String) {
        // inputValidationBlock builds the coroutine body from the tag and value, so each call
        // validates in its own coroutine.
        viewModelScope.launch(block = inputValidationBlock(tag, value, this@ProfileViewModel))
    }

    fun onSaveClicked(
        profileNameInput: AppCompatEditText,
        isFemale: Boolean,
        profileTelegramEmailInput: AppCompatEditText,
        profileNameEmailInput: AppCompatEditText,
        isSubscribe: Boolean
    ) {
        // Values are read from the EditTexts at click time, and the gender is mapped to its
        // ProfileGender code.
        val newUserName = profileNameInput.text.toString()
        val newUserEmail = profileNameEmailInput.text.toString()
        val gender = if (isFemale) ProfileGender.FEMALE.gender else ProfileGender.MALE.gender
        val telegram = profileTelegramEmailInput.text.toString()
        var hasError = false
        var hasEmailError = false
        // The two lambdas let saveClickedBlock write the local hasError and hasEmailError flags.
        viewModelScope.launch(
            block = saveClickedBlock(
                newUserName,
                this@ProfileViewModel,
                { hasError = it },
                { hasEmailError = it },
                telegram,
                newUserEmail
            )
        )
        if (!hasError && isCanSaveProfile) {
            isCanSaveProfile = false
            // Requires a chosen birthday and, below, a height and phone code, because the !!
            // operators throw when any of them is null. The birthday is converted to seconds to
            // match the stored format.
            val birthday = selectedUserBirthday!!.timeInMillis / 1000

            // 0 is sent when no country was chosen.
            val countryId = userCountry?.id ?: 0L

            // The phone is sent as a number after removing parentheses. For example,
            // "(999)1234567" becomes 9991234567, and a null phone becomes 0.
            val profileEditRequest = ProfileEditRequest(
                username = newUserName,
                birthday = birthday,
                height = selectedUserHeight!!,
                phone = userPhone?.replace("(", "")?.replace(")", "")?.toLong() ?: 0,
                telegram = telegram,
                email = newUserEmail,
                newsletter = isSubscribe,
                gender = gender,
                country = countryId,
                maskId = userPhoneCode!!.id,
                weight = weightValue
            )
            viewModelScope.launch {
                // Collects the edit result into SaveProfileCollector, which receives this
                // ViewModel.
                editProfileUseCase(profileEditRequest).collect(SaveProfileCollector(this@ProfileViewModel))
            }
        }
    }

    internal fun onError() {
        // Leaves the screen and allows saving again.
        router.exit()
        isCanSaveProfile = true
    }

    fun onBackPressed(
        profileNameInput: AppCompatEditText,
        isFemale: Boolean,
        profileTelegramEmailInput: AppCompatEditText,
        profileNameEmailInput: AppCompatEditText
    ) {
        // Before a profile has loaded, the back press is ignored completely.
        if (profile == null) {
            return
        }

        var hasChanges = false
        val newUserName = profileNameInput.text.toString()
        val newUserEmail = profileNameEmailInput.text.toString()
        val gender = if (isFemale) ProfileGender.FEMALE.gender else ProfileGender.MALE.gender
        val telegram = profileTelegramEmailInput.text.toString()
        // An empty name is never counted as a change.
        if (newUserName.isNotEmpty() && newUserName != profile!!.name) {
            hasChanges = true
        }
        // Gender is compared only when the stored profile has a gender.
        if (profile!!.gender != null && gender != profile!!.gender) {
            hasChanges = true
        }
        // Any picked birthday whose seconds differ from the stored value, or a birthday picked
        // when none was stored, counts as a change.
        if (selectedUserBirthday != null) {
            val birthday = selectedUserBirthday!!.timeInMillis / 1000
            if (profile!!.birthday == null || birthday != profile!!.birthday) {
                hasChanges = true
            }
        }
        if (selectedUserHeight != null && selectedUserHeight != profile!!.height) {
            hasChanges = true
        }
        // A country filled in automatically is ignored here.
        if (!isCountryAutoSelected && userCountry != null && userCountry != profile!!.country) {
            hasChanges = true
        }
        // The phone code counts only once the mask is filled and a code is chosen.
        if (maskFilled && userPhone != null && userPhoneCode != null && userPhoneCode != profile!!.phoneMask) {
            hasChanges = true
        }
        // A handle shorter than 5 characters is not treated as an edit.
        if (telegram.length >= TELEGRAM_MIN_LENGTH && telegram != profile!!.telegram) {
            hasChanges = true
        }
        // A valid email that differs from the stored one counts as a change.
        if (newUserEmail.isNotEmpty() && EmailValidator.validate(newUserEmail)) {
            if (newUserEmail != profile!!.email
                || hasChanges
            ) {
                hasChanges = true
            }
        }
        if (hasChanges) {
            // The isFemale flag of the confirmation comes from the repository's stored profile
            // gender, not from the on-screen toggle.
            viewModelScope.launch {
                eventChannel.send(
                    ProfileEvent.ShowExitConfirmation(
                        isFemale = storageRepository.profile.gender == 0
                    )
                )
            }
        } else {
            // With no detected changes, the screen closes immediately.
            router.exit()
        }
    }

    fun onAvatarDeleteClicked() {
        viewModelScope.launch {
            // Collects the delete result into AvatarDeleteCollector.
            deleteAvatarUseCase().collect(AvatarDeleteCollector(this@ProfileViewModel))
        }
    }

    private fun loadAvatar(avatarFile: File) {
        viewModelScope.launch {
            // Uploads the chosen file and collects the result into LoadAvatarCollector.
            changeAvatarUseCase(avatarFile).collect(LoadAvatarCollector(this@ProfileViewModel))
        }
    }

    fun deleteMyData() {
        viewModelScope.launch {
            // Collects the account data deletion result into DeleteMyDataCollector.
            deleteMyDataUseCase().collect(DeleteMyDataCollector(this@ProfileViewModel))
        }
    }

}
