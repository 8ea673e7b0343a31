/*
 * Validates the profile form on save. validateProfileForm reads the view model's birthday, height,
 * country, phone and weight state plus the passed username, telegram and email, and sends one
 * show-or-hide error event per field through eventChannel in a fixed order. Two Ref.BooleanRef
 * flags carry state across the checks: hasError is only ever set to true, and
 * isAlreadyScrolledToError lets at most one error event ask the screen to scroll. saveClickedBlock
 * builds the coroutine body that creates both flags as false, runs the validation and reports the
 * results through the given callbacks.
 */
package ru.sydezo.app.presentationlayer.ui.profile

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import ru.sydezo.app.R
import ru.sydezo.app.presentationlayer.util.EmailValidator

// Sends an error state event for every form field and marks hasError when any field is invalid.
suspend fun ProfileViewModel.validateProfileForm(
    username: String,
    hasError: Ref.BooleanRef,
    isAlreadyScrolledToError: Ref.BooleanRef,
    telegram: String,
    email: String
) {
    // Only emptiness is checked, so a name made only of spaces passes.
    if (username.isEmpty()) {
        eventChannel.send(
            ProfileEvent.ChangeNameError(
                isVisible = true,
                message = R.string.profile_name_error
            )
        )
        // Every check only ever sets hasError to true and never back to false, so the result is
        // true if any field fails; this relies on the caller passing a ref that starts at false.
        hasError.element = true
    } else {
        eventChannel.send(
            ProfileEvent.ChangeNameError(
                isVisible = false,
                message = R.string.empty
            )
        )
    }

    // Birthday and height pass on any selected value; only a missing selection is an error.
    if (selectedUserBirthday != null) {
        eventChannel.send(
            ProfileEvent.ChangeBirthdayError(
                isVisible = false,
                message = R.string.empty
            )
        )
    } else {
        eventChannel.send(
            ProfileEvent.ChangeBirthdayError(
                isVisible = true,
                message = R.string.profile_birthday_error
            )
        )
        hasError.element = true
    }

    // Weight is judged by the isWeightFilled flag, not by a weight value read here.
    if (isWeightFilled) {
        eventChannel.send(
            ProfileEvent.ChangeWeightError(
                isVisible = false,
                message = R.string.empty
            )
        )
    } else {
        eventChannel.send(
            ProfileEvent.ChangeWeightError(
                isVisible = true,
                message = R.string.profile_weight_error
            )
        )
        hasError.element = true
    }

    if (selectedUserHeight != null) {
        eventChannel.send(
            ProfileEvent.ChangeHeightError(
                isVisible = false,
                message = R.string.empty
            )
        )
    } else {
        eventChannel.send(
            ProfileEvent.ChangeHeightError(
                isVisible = true,
                message = R.string.profile_height_error
            )
        )
        hasError.element = true
    }

    // Country is the only check that scrolls unconditionally; it sets isAlreadyScrolledToError, so
    // it must stay ahead of the phone, telegram and email checks that read that flag.
    if (userCountry != null) {
        eventChannel.send(
            ProfileEvent.ChangeCountryError(
                isVisible = false,
                message = R.string.empty
            )
        )
    } else {
        eventChannel.send(
            ProfileEvent.ChangeCountryError(
                isVisible = true,
                message = R.string.profile_country_error,
                needScroll = true
            )
        )
        hasError.element = true
        isAlreadyScrolledToError.element = true
    }

    val profilePhoneCode = userPhoneCode
    // All three conditions must hold for the phone to pass; an unfilled mask, a null number or a
    // null code each shows the same phone error.
    if (maskFilled && userPhone != null && profilePhoneCode != null) {
        eventChannel.send(
            ProfileEvent.ChangePhoneError(
                isVisible = false,
                message = R.string.empty
            )
        )
    } else {
        // Scrolls only when no earlier field has claimed the scroll. After a country error this
        // event does not scroll; otherwise a phone error claims the scroll for the later fields.
        eventChannel.send(
            ProfileEvent.ChangePhoneError(
                isVisible = true,
                message = R.string.profile_phone_error,
                needScroll = !isAlreadyScrolledToError.element
            )
        )
        hasError.element = true
        // The flag is set even when this event did not scroll, which keeps the later telegram and
        // email events from scrolling either.
        isAlreadyScrolledToError.element = true
    }

    // Telegram is optional: "" passes, "abcd" (length 4) fails, and "abcde" passes.
    if (telegram.isNotEmpty() && telegram.length < 5) {
        eventChannel.send(
            ProfileEvent.ChangeTelegramError(
                isVisible = true,
                message = R.string.profile_email_uncorrect,
                needScroll = !isAlreadyScrolledToError.element
            )
        )
        hasError.element = true
        isAlreadyScrolledToError.element = true
    } else {
        eventChannel.send(
            ProfileEvent.ChangeTelegramError(
                isVisible = false,
                message = R.string.empty
            )
        )
    }

    // An empty email fails here before EmailValidator is called, so email is required, unlike
    // telegram.
    if (email.isEmpty() || !EmailValidator.validate(email)) {
        eventChannel.send(
            ProfileEvent.ChangeEmailError(
                isVisible = true,
                message = R.string.profile_email_uncorrect,
                needScroll = !isAlreadyScrolledToError.element
            )
        )
        // As the last check, email sets only hasError, so the scroll flag handed back reflects
        // only country, phone and telegram errors.
        hasError.element = true
    } else {
        eventChannel.send(
            ProfileEvent.ChangeEmailError(
                isVisible = false,
                message = R.string.empty
            )
        )
    }
}

// The launch block of ProfileViewModel.onSaveClicked: validates the form, then hands both flags back.
fun saveClickedBlock(
    username: String,
    viewModel: ProfileViewModel,
    setHasError: (Boolean) -> Unit,
    setIsAlreadyScrolledToError: (Boolean) -> Unit,
    telegram: String,
    email: String
): suspend CoroutineScope.() -> Unit = {
    val hasError = Ref.BooleanRef()
    val isAlreadyScrolledToError = Ref.BooleanRef()
    viewModel.validateProfileForm(username, hasError, isAlreadyScrolledToError, telegram, email)
    setHasError(hasError.element)
    setIsAlreadyScrolledToError(isAlreadyScrolledToError.element)
}
