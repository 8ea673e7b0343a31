/*
 * Runs a profile editing screen. The fragment inflates a view binding, wires clicks and text
 * watchers to ProfileViewModel, and redraws from two streams: the ProfileEvent values dispatched
 * in handleEvents, and the ProfileUiState that only switches between a progress view and the form
 * body. Most user actions are forwarded to the view model together with the live input views or
 * the chosen values, and the view model also listens to the birthday, height, weight and
 * phone-mask widgets. Each dialog is an inflated layout inside an AlertDialog. Every view access
 * goes through the nullable binding, and onDestroyView undoes what onResume sets up.
 */
package ru.sydezo.app.presentationlayer.ui.profile

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.terrakok.cicerone.Router
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.sydezo.app.R
import ru.sydezo.app.core.common.bus.SnackBarType
import ru.sydezo.app.core.ui.components.collectWithLifecycle
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.core.ui.imageloader.loadCircleImage
import ru.sydezo.app.core.ui.imageloader.loadImage
import ru.sydezo.app.core.ui.util.extension.color
import ru.sydezo.app.core.ui.util.extension.getScreenWidth
import ru.sydezo.app.core.ui.util.extension.hideKeyboard
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.FragmentProfileBinding
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.ui.base.hideBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.base.showBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.profile.adapter.CountryCodePickerAdapter
import ru.sydezo.app.presentationlayer.ui.profile.adapter.CountryPickerAdapter
import ru.sydezo.app.presentationlayer.ui.profile.picker.BirthdayDialogPicker
import ru.sydezo.app.presentationlayer.ui.widget.LeftIrnbyToolbarSlot
import ru.sydezo.app.presentationlayer.util.components.masked.MaskedTextChangedListener
import ru.sydezo.app.presentationlayer.util.components.masked.helper.AffinityCalculationStrategy
import ru.sydezo.app.presentationlayer.util.extension.showNumberPicker
import ru.sydezo.app.presentationlayer.util.extension.showSnack
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils
import ru.sydezo.app.presentationlayer.util.image.PhotosUtils

/**
 * Hilt fills the two lateinit fields below; the class extends the generated Hilt_ProfileFragment
 * base, not Fragment itself.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {
    /**
     * Passes avatar strings through getFullImageLink before loading, and is handed to both picker
     * adapters.
     */
    @Inject
    lateinit var imagesUtils: ImagesUtils

    /**
     * Cicerone router; used in this screen only by the exit-confirmation Cancel button to leave
     * the screen.
     */
    @Inject
    lateinit var router: Router

    /**
     * Scoped to the fragment through viewModels(), so it survives view recreation; the fragment
     * reads selected birthday, height, country, phone code and country list from it and stores
     * photosUtils on it.
     */
    private val viewModel: ProfileViewModel by viewModels()

    /**
     * Set in onCreateView; every use goes through binding?.apply, so work arriving while it is
     * null is skipped without error.
     */
    private var binding: FragmentProfileBinding? = null

    /**
     * The mask listener currently on the phone input, kept so setupCountryCode can empty and
     * detach it before installing one for a new mask.
     */
    private var phoneListener: MaskedTextChangedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // System back is routed exactly like the toolbar back button, passing the name, Telegram
        // and email input views and whether the female radio is checked; with no binding, nothing
        // is sent.
        setOnBackPressedCallback {
            binding?.apply {
                viewModel.onBackPressed(
                    profileNameInput = profileNameInput,
                    isFemale = profileNameGenderRadioFemale.isChecked,
                    profileTelegramEmailInput = profileNameTelegramInput,
                    profileNameEmailInput = profileNameEmailInput,
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the returned root is attached to the container by the
        // fragment machinery.
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners and the stream collectors are registered before load() asks for data, and
        // photosUtils is assigned right after it.
        setupUi()
        setupObserver()
        viewModel.load()
        // A new PhotosUtils is built from the current activity on each view creation and stored on
        // the view model, where the avatar dialog, the permission result and onDestroyView reach
        // it.
        viewModel.photosUtils = PhotosUtils(requireActivity())
    }

    private fun setupUi() {
        binding?.apply {
            // The root takes the navigation bar inset; the toolbar takes the status bar inset
            // separately just below.
            attachNavigationBarInsets(root)

            topAppBar.configure {
                includeStatusBarInset = true
                title = getString(R.string.profile_screen)
                // Toolbar back and the system back callback from onCreate end in the same
                // viewModel.onBackPressed call with the same arguments.
                leftSlot =
                    LeftIrnbyToolbarSlot.BackButton(
                        onClick = {
                            viewModel.onBackPressed(
                                profileNameInput = profileNameInput,
                                isFemale = profileNameGenderRadioFemale.isChecked,
                                profileTelegramEmailInput = profileNameTelegramInput,
                                profileNameEmailInput = profileNameEmailInput,
                            )
                        },
                    )
            }

            // These only attach listeners to the weight, birthday and height fields; their values
            // arrive later through SetupData, SetNewBirthday and SetNewHeight.
            setupWeight()
            setupPickerBirthday()
            setupPickerHeight()
        }
    }

    private fun setupObserver() {
        // events carries one-off commands for handleEvents; uiState only drives the loading switch
        // in handleUiState. Both are collected through collectWithLifecycle with this fragment as
        // owner.
        viewModel.events.collectWithLifecycle(this, ::handleEvents)
        viewModel.uiState.collectWithLifecycle(this, this::handleUiState)
    }

    private fun handleEvents(event: ProfileEvent) {
        // Each ProfileEvent maps to one view update or dialog. The error events carry a visibility
        // flag and a string resource id, and those for country, email, phone and Telegram also say
        // whether to scroll to the field.
        when (event) {
            is ProfileEvent.ShowAgeLimit ->
                showAgeLimit()

            is ProfileEvent.ShowExitConfirmation ->
                showExitConfirmation(event.isFemale)

            is ProfileEvent.ShowSnackbar ->
                activity?.showSnack(event.message, event.type, event.showAction)

            is ProfileEvent.ChangeBirthdayError ->
                changeBirthdayError(event.isVisible, event.message)

            is ProfileEvent.ChangeCountryError ->
                changeCountryError(event.isVisible, event.message, event.needScroll)

            is ProfileEvent.ChangeEmailError ->
                changeEmailError(event.isVisible, event.message, event.needScroll)

            is ProfileEvent.ChangeHeightError ->
                changeHeightError(event.isVisible, event.message)

            is ProfileEvent.ChangeNameError ->
                changeNameError(event.isVisible, event.message)

            is ProfileEvent.ChangePhoneError ->
                changePhoneError(event.isVisible, event.message, event.needScroll)

            is ProfileEvent.ChangeTelegramError ->
                changeTelegramError(event.isVisible, event.message, event.needScroll)

            is ProfileEvent.ChangeWeightError ->
                changeWeightError(event.isVisible, event.message)

            is ProfileEvent.SetNewBirthday ->
                setNewBirthday(event.newBirthday)

            is ProfileEvent.SetNewHeight ->
                setNewHeight(event.newHeight)

            is ProfileEvent.SetupAvatar ->
                setupAvatar(event.avatar)

            is ProfileEvent.SetupCountry ->
                setupCountry(event.flag, event.name)

            is ProfileEvent.SetupCountryCode ->
                setupCountryCode(
                    event.flag,
                    event.phoneMask,
                    event.countryCode,
                    event.number,
                    event.removeMask,
                )

            is ProfileEvent.SetupData ->
                setupData(
                    event.name,
                    event.height,
                    event.isFemale,
                    event.telegram,
                    event.newsletter,
                    event.email,
                    event.birthday,
                    event.weight,
                )

            is ProfileEvent.SetupEmailVerify ->
                setupEmailVerify(event.needEmailVerify, event.email)
        }
    }

    /**
     * Fills the form from loaded values and, in the same call, attaches the save, picker, password
     * and validation listeners, so those controls only respond after a SetupData event. The female
     * radio is checked when isFemale is true, the male one otherwise.
     */
    private fun setupData(
        name: String?,
        height: String?,
        isFemale: Boolean,
        telegram: String?,
        newsletter: Boolean,
        email: String?,
        birthday: String?,
        weight: String?,
    ) {
        binding?.apply {
            profileNameInput.setText(name)
            profileNameGenderRadioGroup.check(
                if (isFemale) {
                    R.id.profileNameGenderRadioFemale
                } else {
                    R.id.profileNameGenderRadioMale
                },
            )
            profileNameBirthdayInput.setText(birthday)
            profileNameHeightInput.setText(height)
            profileNameTelegramInput.setText(telegram)
            profileNameEmailInput.setText(email)
            profileNameSubscribeSwitcher.isChecked = newsletter
            profileNameWeightInput.setText(weight)

            // Save reads the current views rather than any cached values, so the view model
            // receives whatever was typed up to the click.
            btnSaveChanges.setOnClickListener {
                hideKeyboard()
                viewModel.onSaveClicked(
                    profileNameInput = profileNameInput,
                    isFemale = profileNameGenderRadioFemale.isChecked,
                    profileTelegramEmailInput = profileNameTelegramInput,
                    profileNameEmailInput = profileNameEmailInput,
                    isSubscribe = profileNameSubscribeSwitcher.isChecked,
                )
            }

            profileNameCountryForm.setOnClickListener {
                showCountryPicker()
            }

            // Both the flag area and the code text open the phone-code picker; the country form
            // above opens the separate country picker.
            profileNamePhoneCountryFlagLayout.setOnClickListener {
                showCountryCodePicker()
            }

            profileNamePhoneCountryCode.setOnClickListener {
                showCountryCodePicker()
            }

            profileNamePasswordChange.setOnClickListener {
                viewModel.onPasswordChangeSelected()
            }

            // The watchers are added after the setText calls above, so filling the form does not
            // fire validation; after that every edit sends its tag and the full text to
            // onInputValidation.
            profileNameInput.addTextChangedListener(InputTextWatcher("input_validation_name"))
            profileNameTelegramInput.addTextChangedListener(InputTextWatcher("input_validation_telegram"))
            profileNameEmailInput.addTextChangedListener(InputTextWatcher("input_validation_email"))
        }
    }

    /**
     * A non-null avatar shows the image layout, and its add button opens the dialog with delete
     * offered; null shows the empty layout, which opens the dialog in add-only mode.
     */
    private fun setupAvatar(avatar: String?) {
        binding?.apply {
            if (avatar != null) {
                profileNoAvatarLayout.visible(false)
                profileHasAvatarLayout.visible(true)
                profileHasAvatarImage.loadCircleImage(imagesUtils.getFullImageLink(avatar))

                profileHasAvatarAdd.setOnClickListener {
                    showAvatarChangeDialog(true)
                }
            } else {
                profileHasAvatarLayout.visible(false)
                profileNoAvatarLayout.visible(true)

                profileNoAvatarLayout.setOnClickListener {
                    showAvatarChangeDialog(false)
                }
            }
        }
    }

    /**
     * Ties the verification hint to the loaded address: the verify view and message are visible
     * only while needEmailVerify is true and the input text equals email exactly.
     */
    private fun setupEmailVerify(
        needEmailVerify: Boolean,
        email: String?,
    ) {
        binding?.apply {
            if (needEmailVerify) {
                // The email error view doubles as the verify message here, in the alert colour;
                // changeEmailError sets colorError back before showing a real error.
                profileNameEmailError.setText(getString(R.string.profile_email_verify))
                profileNameEmailError.setTextColor(requireActivity().color(R.color.colorAlert))
            }

            // Visibility follows the flag both ways, while the message text above is written only
            // when the flag is true.
            profileNameEmailVerify.visible(needEmailVerify)
            profileNameEmailError.visible(needEmailVerify)

            profileNameEmailInput.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) = Unit

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) = Unit

                    override fun afterTextChanged(s: Editable?) {
                        // Worked case: loaded value abc with needEmailVerify true; typing abcd
                        // hides both views, deleting the d shows them again. With needEmailVerify
                        // false both stay hidden whatever is typed.
                        when (s?.toString() == email && needEmailVerify) {
                            true -> {
                                profileNameEmailVerify.visible(true)
                                profileNameEmailError.visible(true)
                            }

                            else -> {
                                profileNameEmailVerify.visible(false)
                                profileNameEmailError.visible(false)
                            }
                        }
                    }
                },
            )
        }
    }

    private fun setupCountry(
        flag: String,
        name: String?,
    ) {
        binding?.apply {
            profileNameCountryFlag.loadImage(flag)
            profileNameCountryName.setText(name)
        }
    }

    /**
     * Reinstalls phone masking for a chosen country. The old mask listener is emptied and
     * detached, and the field, its text and its filters are cleared. A new
     * MaskedTextChangedListener is then installed with phoneMask and the view model, and only
     * after that is number written, so the new watcher sees it.
     */
    private fun setupCountryCode(
        flag: String,
        phoneMask: String,
        countryCode: String?,
        number: String?,
        removeMask: Boolean,
    ) {
        binding?.apply {
            profileNamePhoneCountryFlag.loadImage(flag)

            // The old listener is given an empty text before removal, so the field is empty when
            // the next mask takes over.
            phoneListener?.apply {
                setText("", profileNamePhoneInput)
                profileNamePhoneInput.removeTextChangedListener(this)
            }

            profileNamePhoneInput.removeTextChangedListener(customPhoneWatcher)
            profileNamePhoneInput.text?.clear()
            profileNamePhoneInput.setText(null)
            // Any input filter set on the field before is removed, leaving no length or character
            // limit from an earlier setup.
            profileNamePhoneInput.filters = arrayOf()

            phoneListener =
                MaskedTextChangedListener
                    .installOn(
                        profileNamePhoneInput,
                        phoneMask,
                        listOf(),
                        AffinityCalculationStrategy.WHOLE_STRING,
                        viewModel,
                    )

            // With removeMask true the field gets no hint; otherwise the hint shows the new mask's
            // placeholder.
            if (!removeMask) {
                profileNamePhoneInput.setHint(phoneListener!!.placeholder())
            }

            profileNamePhoneInput.text?.clear()
            // The cursor goes to the end of the written number; a null or empty text puts it at 0.
            profileNamePhoneInput.setText(number)
            profileNamePhoneInput.setSelection(profileNamePhoneInput.text?.length ?: 0)
            profileNamePhoneCountryCode.setText(countryCode)
        }
    }

    /**
     * Reports each change as a filled mask, with the raw text as the extracted value and empty
     * formatted and before text, so the view model gets the input without any masking.
     */
    private val customPhoneWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) = Unit

            override fun afterTextChanged(s: Editable?) {
                viewModel.onTextChanged(
                    maskFilled = true,
                    extractedValue = s.toString(),
                    formattedValue = "",
                    beforeText = "",
                )
            }
        }

    /**
     * Only the shown birthday text changes here; the picker itself was given the view model as
     * listener.
     */
    private fun setNewBirthday(newBirthday: String?) {
        binding?.apply {
            profileNameBirthdayInput?.setText(newBirthday)
        }
    }

    private fun setNewHeight(newHeight: String?) {
        binding?.apply {
            profileNameHeightInput?.setText(newHeight)
        }
    }

    /**
     * Loading hides the form body and shows the progress view; the two are always set to opposite
     * states.
     */
    private fun handleUiState(uiState: ProfileUiState) {
        binding?.apply {
            profileBodyLayout.visible(!uiState.isLoading)
            profileProgress.visible(uiState.isLoading)
        }
    }

    /**
     * Not cancellable, so the agree and close buttons are the only ways to dismiss it, and both
     * just dismiss.
     */
    private fun showAgeLimit() {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_age_limit, null)

        val dialogBuilder = AlertDialog.Builder(requireActivity())
        dialogBuilder.setCancelable(false)
        dialogBuilder.setView(dialogView)

        val alertDialog = dialogBuilder.show()

        dialogView.findViewById<View>(R.id.ageLimitAgree)!!.setOnClickListener {
            alertDialog.dismiss()
        }

        dialogView.findViewById<View>(R.id.ageLimitClose)!!.setOnClickListener {
            alertDialog.dismiss()
        }

        // Width is 85% of the screen by integer math: 1080 px gives 1080 - 16200 / 100 = 1080 -
        // 162 = 918. Without an activity the width is 0.
        val displayWidth = activity?.getScreenWidth() ?: 0
        val layoutParams = WindowManager.LayoutParams()

        layoutParams.copyFrom(alertDialog.window?.attributes)
        layoutParams.width = displayWidth - (15 * displayWidth / 100)
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        alertDialog.show()

        // The width and wrapped height are written to the dialog window after show() has been
        // called.
        alertDialog.window?.attributes = layoutParams
    }

    /**
     * The layout's description text stays when isFemale is true and is replaced with the male
     * variant otherwise. Close only dismisses, Cancel dismisses and leaves through the router
     * without saving, and Save dismisses and runs the same save as the main button using the
     * current inputs.
     */
    private fun showExitConfirmation(isFemale: Boolean) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_exit_confirmation, null)

        val dialogBuilder = AlertDialog.Builder(requireActivity())
        dialogBuilder.setView(dialogView)

        if (!isFemale) {
            dialogView.findViewById<AppCompatTextView>(R.id.exitConfirmationDescription)!!.setText(
                getString(R.string.profile_exit_confirmation_description_male),
            )
        }

        val alertDialog = dialogBuilder.show()

        dialogView.findViewById<View>(R.id.exitConfirmationClose)!!.setOnClickListener {
            alertDialog.dismiss()
        }

        dialogView.findViewById<View>(R.id.exitConfirmationCancel)!!.setOnClickListener {
            alertDialog.dismiss()
            router.exit()
        }

        dialogView.findViewById<View>(R.id.exitConfirmationSave)!!.setOnClickListener {
            alertDialog.dismiss()
            binding?.apply {
                viewModel.onSaveClicked(
                    profileNameInput = profileNameInput,
                    isFemale = profileNameGenderRadioFemale.isChecked,
                    profileTelegramEmailInput = profileNameTelegramInput,
                    profileNameEmailInput = profileNameEmailInput,
                    isSubscribe = profileNameSubscribeSwitcher.isChecked,
                )
            }
        }

        alertDialog.show()
    }

    /**
     * Each change…Error method shows or hides its error text, sets the message from a string
     * resource and swaps the field background between bg_input_error and bg_input.
     * getString(message) runs even when hiding, so message must be a valid resource id either way.
     */
    private fun changeNameError(
        isVisible: Boolean,
        message: Int,
    ) {
        binding?.apply {
            profileNameError.visible(isVisible)
            profileNameError.setText(getString(message))

            profileNameInput.setBackgroundResource(
                when (isVisible) {
                    true -> R.drawable.bg_input_error
                    else -> R.drawable.bg_input
                },
            )
        }
    }

    private fun changeBirthdayError(
        isVisible: Boolean,
        message: Int,
    ) {
        binding?.apply {
            profileNameBirthdayError.visible(isVisible)
            profileNameBirthdayError.setText(getString(message))

            profileNameBirthdayInput.setBackgroundResource(
                when (isVisible) {
                    true -> R.drawable.bg_input_error
                    else -> R.drawable.bg_input
                },
            )
        }
    }

    private fun changeWeightError(
        isVisible: Boolean,
        message: Int,
    ) {
        binding?.apply {
            profileNameWeightError.visible(isVisible)
            profileNameWeightError.setText(getString(message))

            profileNameWeightInput.setBackgroundResource(
                when (isVisible) {
                    true -> R.drawable.bg_input_error
                    else -> R.drawable.bg_input
                },
            )
        }
    }

    private fun changeHeightError(
        isVisible: Boolean,
        message: Int,
    ) {
        binding?.apply {
            profileNameHeightError.visible(isVisible)
            profileNameHeightError.setText(getString(message))

            profileNameHeightInput.setBackgroundResource(
                when (isVisible) {
                    true -> R.drawable.bg_input_error
                    else -> R.drawable.bg_input
                },
            )
        }
    }

    private fun changeCountryError(
        isVisible: Boolean,
        message: Int,
        needScroll: Boolean,
    ) {
        binding?.apply {
            profileNameCountryError.visible(isVisible)
            profileNameCountryError.setText(getString(message))

            profileNameCountryForm.setBackgroundResource(
                when (isVisible) {
                    true -> R.drawable.bg_input_error
                    else -> R.drawable.bg_input
                },
            )

            // With needScroll, the scroll view moves so the country form sits at its top, using
            // scrollYOf for the target offset.
            if (needScroll) {
                profileNestedScroll.smoothScrollTo(0, profileNestedScroll.scrollYOf(profileNameCountryForm))
            }
        }
    }

    private fun changePhoneError(
        isVisible: Boolean,
        message: Int,
        needScroll: Boolean,
    ) {
        binding?.apply {
            profileNamePhoneError.visible(isVisible)
            profileNamePhoneError.setText(getString(message))

            profileNamePhoneForm.setBackgroundResource(
                when (isVisible) {
                    true -> R.drawable.bg_input_error
                    else -> R.drawable.bg_input
                },
            )

            if (needScroll) {
                profileNestedScroll.smoothScrollTo(0, profileNestedScroll.scrollYOf(profileNamePhoneForm))
            }
        }
    }

    /**
     * Unlike the name, birthday, weight and height errors, this sets the error colour each time
     * and applies visibility last, after text, colour and background are in place.
     */
    private fun changeTelegramError(
        isVisible: Boolean,
        message: Int,
        needScroll: Boolean,
    ) {
        binding?.apply {
            profileNameTelegramError.setText(getString(message))
            profileNameTelegramError.setTextColor(requireActivity().color(R.color.colorError))

            profileNameTelegramInputLayout.setBackgroundResource(
                when (isVisible) {
                    true -> R.drawable.bg_input_error
                    else -> R.drawable.bg_input
                },
            )

            profileNameTelegramError.visible(isVisible)

            if (needScroll) {
                profileNestedScroll.smoothScrollTo(0, profileNestedScroll.scrollYOf(profileNameTelegramInputLayout))
            }
        }
    }

    private fun changeEmailError(
        isVisible: Boolean,
        message: Int,
        needScroll: Boolean,
    ) {
        binding?.apply {
            // colorError is set again because setupEmailVerify reuses this view with colorAlert
            // for the verify message.
            profileNameEmailError.setText(getString(message))
            profileNameEmailError.setTextColor(requireActivity().color(R.color.colorError))

            profileNameEmailInput.setBackgroundResource(
                when (isVisible) {
                    true -> R.drawable.bg_input_error
                    else -> R.drawable.bg_input
                },
            )

            profileNameEmailError.visible(isVisible)

            if (needScroll) {
                profileNestedScroll.smoothScrollTo(0, profileNestedScroll.scrollYOf(profileNameEmailInput))
            }
        }
    }

    /**
     * Only request code 103 is handled: a grant opens the gallery through photosUtils, and a
     * denial or empty result shows a warning snackbar with an action. Any other code goes to the
     * default handling.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        if (requestCode == 103) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.photosUtils.showGalleryIntent()
            } else {
                activity?.showSnack(getString(R.string.profile_avatar_permission_denied), SnackBarType.Warning, showAction = true)
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Resize mode lets the window shrink above the keyboard while this screen is shown, and the
     * bottom bar is hidden; onDestroyView restores pan mode and the bar.
     */
    override fun onResume() {
        super.onResume()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        hideBottomNavigationBar()
    }

    override fun onDestroyView() {
        // The keyboard is hidden and photosUtils.onDestroyView is called before super tears down
        // the view.
        hideKeyboard()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        viewModel.photosUtils.onDestroyView()
        showBottomNavigationBar()
        super.onDestroyView()
    }

    /**
     * Close and cancel only dismiss; delete calls deleteMyData and then dismisses. Being
     * cancellable, back also dismisses without deleting.
     */
    private fun showConfirmDataDeletionDialog() {
        val dialogView = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_profile_delete_my_data, null)

        val dialogBuilder = AlertDialog.Builder(requireActivity())
        dialogBuilder.setCancelable(true)
        dialogBuilder.setView(dialogView)

        val alertDialog = dialogBuilder.show()

        dialogView.findViewById<View>(R.id.deleteDataConfirmationClose)!!.setOnClickListener {
            alertDialog.dismiss()
        }

        dialogView.findViewById<View>(R.id.deleteDataConfirmationCancel)!!.setOnClickListener {
            alertDialog.dismiss()
        }

        dialogView.findViewById<View>(R.id.deleteDataConfirmationDelete)!!.setOnClickListener {
            viewModel.deleteMyData()
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * The weight input is set up with the view model and an empty string; the fragment later
     * changes only its text and error state.
     */
    private fun setupWeight() {
        binding?.apply {
            profileNameWeightInput.setup(viewModel, "")
        }
    }

    /**
     * A new picker on each click, with the view model as listener and its selected birthday as the
     * picker's calendar.
     */
    private fun setupPickerBirthday() {
        binding?.apply {
            profileNameBirthdayInput.setOnClickListener {
                val picker = BirthdayDialogPicker()
                picker.listener = viewModel
                picker.calendar = viewModel.selectedUserBirthday
                picker.show(
                    requireActivity().supportFragmentManager,
                    "BirthdayDialogPicker",
                )
            }
        }
    }

    private fun setupPickerHeight() {
        binding?.apply {
            profileNameHeightInput.setOnClickListener {
                // Defaults to 170 when no height is chosen yet; the range runs from 130 to 250
                // with the height prefix string, the same numbers as the companion constants.
                val defaultHeight = viewModel.selectedUserHeight ?: 170
                showNumberPicker(
                    title = R.string.profile_height_picker,
                    listener = viewModel,
                    isHeightPicker = true,
                    startNumber = 130,
                    endNumber = 250,
                    preffix = getString(R.string.profile_height_picker_preffix),
                    defaultValue = defaultHeight,
                )
            }
        }
    }

    /**
     * hasAvatar shapes the dialog: with an avatar the divider and delete option are shown and the
     * upload text comes from the layout; without one both are hidden and the upload text becomes
     * the add-new string.
     */
    private fun showAvatarChangeDialog(hasAvatar: Boolean) {
        hideKeyboard()

        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_profile_avatar_change, null)

        val dialogBuilder = AlertDialog.Builder(requireActivity())
        dialogBuilder.setCancelable(true)
        dialogBuilder.setView(dialogView)

        dialogView.findViewById<View>(R.id.dialogChangeAvatarDivider)!!.visible(hasAvatar)
        dialogView.findViewById<View>(R.id.dialogChangeAvatarDelete)!!.visible(hasAvatar)

        if (!hasAvatar) {
            dialogView.findViewById<AppCompatTextView>(R.id.dialogChangeAvatarUploadNewText)!!.setText(
                getString(R.string.profile_avatar_change_add_new),
            )
        }

        val alertDialog = dialogBuilder.show()

        // Upload dismisses first, then opens the photo choice dialog from photosUtils; delete
        // dismisses, then calls onAvatarDeleteClicked.
        dialogView.findViewById<View>(R.id.dialogChangeAvatarUploadNew)!!.setOnClickListener {
            alertDialog.dismiss()
            viewModel.photosUtils.showPhotoChooseDialog()
        }

        dialogView.findViewById<View>(R.id.dialogChangeAvatarDelete)!!.setOnClickListener {
            alertDialog.dismiss()
            viewModel.onAvatarDeleteClicked()
        }

        dialogView.findViewById<View>(R.id.dialogChangeAvatarTitleClose)!!.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * The Apply button keeps its layout look until a row is clicked, or becomes active red with
     * white text at once if a country is already set. Apply sends the adapter's current item to
     * onCountrySelected; close and cancel discard it.
     */
    private fun showCountryPicker() {
        hideKeyboard()

        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_country_picker, null)

        val dialogBuilder = AlertDialog.Builder(requireActivity())
        dialogBuilder.setCancelable(true)
        dialogBuilder.setView(dialogView)

        val adapterListener =
            object : CountryPickerAdapter.CountryPickerListener {
                override fun onClicked() {
                    dialogView.findViewById<AppCompatTextView>(R.id.countryPickerBottomApply)!!.setBackgroundResource(R.drawable.btn_default_active_red)
                    dialogView.findViewById<AppCompatTextView>(R.id.countryPickerBottomApply)!!.setTextColor(requireActivity().color(R.color.colorWhite))
                }
            }

        // The adapter starts from the view model's country list and current country, so reopening
        // the picker shows the last applied choice.
        val adapter = CountryPickerAdapter(requireActivity(), imagesUtils, viewModel.listOfCountries, adapterListener)
        adapter.item = viewModel.userCountry

        if (viewModel.userCountry != null) {
            adapterListener.onClicked()
        }

        dialogView.findViewById<RecyclerView>(R.id.countryPickerList)!!.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            this.adapter = adapter
        }

        val alertDialog = dialogBuilder.show()

        dialogView.findViewById<View>(R.id.countryPickerTitleClose)!!.setOnClickListener {
            alertDialog.dismiss()
        }

        dialogView.findViewById<View>(R.id.countryPickerBottomCancel)!!.setOnClickListener {
            alertDialog.dismiss()
        }

        dialogView.findViewById<View>(R.id.countryPickerBottomApply)!!.setOnClickListener {
            viewModel.onCountrySelected(adapter.item)
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * Follows showCountryPicker for phone codes: same country list, selection starting at
     * userPhoneCode, and the same countryPicker view ids looked up in this dialog's layout; Apply
     * sends the selection to onCountryCodeSelected.
     */
    private fun showCountryCodePicker() {
        hideKeyboard()

        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_country_code_picker, null)

        val dialogBuilder = AlertDialog.Builder(requireActivity())
        dialogBuilder.setCancelable(true)
        dialogBuilder.setView(dialogView)

        val listener =
            object : CountryCodePickerAdapter.CountryCodePickerListener {
                override fun onClicked() {
                    dialogView.findViewById<AppCompatTextView>(R.id.countryPickerBottomApply)!!.setBackgroundResource(R.drawable.btn_default_active_red)
                    dialogView.findViewById<AppCompatTextView>(R.id.countryPickerBottomApply)!!.setTextColor(requireActivity().color(R.color.colorWhite))
                }
            }

        val adapter = CountryCodePickerAdapter(requireActivity(), imagesUtils, viewModel.listOfCountries, listener)
        adapter.item = viewModel.userPhoneCode

        if (viewModel.userPhoneCode != null) {
            listener.onClicked()
        }

        dialogView.findViewById<RecyclerView>(R.id.countryPickerList)!!.apply {
            // The fragment's context is named explicitly because inside apply the plain context
            // would be the RecyclerView's.
            layoutManager = LinearLayoutManager(this@ProfileFragment.context)
            setHasFixedSize(true)
            this.adapter = adapter
        }

        val alertDialog = dialogBuilder.show()

        dialogView.findViewById<View>(R.id.countryPickerTitleClose)!!.setOnClickListener {
            alertDialog.dismiss()
        }

        dialogView.findViewById<View>(R.id.countryPickerBottomCancel)!!.setOnClickListener {
            alertDialog.dismiss()
        }

        dialogView.findViewById<View>(R.id.countryPickerBottomApply)!!.setOnClickListener {
            viewModel.onCountryCodeSelected(adapter.item)
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * Returns the view's top edge in screen pixels; getLocationOnScreen writes x into the first
     * element and y into the second.
     */
    private fun View.getViewY(): Int {
        val location = intArrayOf(0, 0)
        this.getLocationOnScreen(location)
        return location[1]
    }

    /**
     * The scroll position at which the view stands at the top of this scroll container.
     */
    private fun NestedScrollView.scrollYOf(view: View): Int = scrollY + view.getViewY() - getViewY()

    /**
     * Reports every edit of a field to onInputValidation under a fixed tag, such as
     * input_validation_email for the email input.
     */
    inner class InputTextWatcher(
        private val tag: String,
    ) : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) = Unit

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
        ) = Unit

        override fun afterTextChanged(s: Editable?) {
            viewModel.onInputValidation(tag, s?.toString()!!)
        }
    }

    /**
     * Height bounds and default, matching the literals used by setupPickerHeight.
     */
    companion object {
        const val MAX_HEIGHT = 250
        const val MEDIUM_HEIGHT = 170
        const val MIN_HEIGHT = 130
    }
}
