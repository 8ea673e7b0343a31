package ru.sydezo.app.presentationlayer.ui.profile

import kotlin.jvm.internal.Ref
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
    // Every field sends an event on both outcomes, so a field that was invalid on an earlier pass
    // gets its error cleared once it passes.
    if (username.isEmpty()) {
        eventChannel.send(
            ProfileEvent.ChangeNameError(
                isError = true,
                resID = R.string.profile_name_error
            )
        )
        // hasError is only ever set to true here, never reset, so the caller must start it at
        // false.
        hasError.element = true
    } else {
        eventChannel.send(
            ProfileEvent.ChangeNameError(
                isError = false,
                resID = R.string.empty
            )
        )
    }

    if (selectedUserBirthday != null) {
        eventChannel.send(
            ProfileEvent.ChangeBirthdayError(
                isError = false,
                resID = R.string.empty
            )
        )
    } else {
        eventChannel.send(
            ProfileEvent.ChangeBirthdayError(
                isError = true,
                resID = R.string.profile_birthday_error
            )
        )
        hasError.element = true
    }

    if (isWeightFilled) {
        eventChannel.send(
            ProfileEvent.ChangeWeightError(
                isError = false,
                resID = R.string.empty
            )
        )
    } else {
        eventChannel.send(
            ProfileEvent.ChangeWeightError(
                isError = true,
                resID = R.string.profile_weight_error
            )
        )
        hasError.element = true
    }

    if (selectedUserHeight != null) {
        eventChannel.send(
            ProfileEvent.ChangeHeightError(
                isError = false,
                resID = R.string.empty
            )
        )
    } else {
        eventChannel.send(
            ProfileEvent.ChangeHeightError(
                isError = true,
                resID = R.string.profile_height_error
            )
        )
        hasError.element = true
    }

    // Country is the only check that scrolls unconditionally and sets isAlreadyScrolledToError, so
    // it must stay ahead of the phone, telegram and email checks that read that flag.
    if (userCountry != null) {
        eventChannel.send(
            ProfileEvent.ChangeCountryError(
                isError = false,
                resID = R.string.empty
            )
        )
    } else {
        eventChannel.send(
            ProfileEvent.ChangeCountryError(
                isError = true,
                resID = R.string.profile_country_error,
                scrollToError = true
            )
        )
        hasError.element = true
        isAlreadyScrolledToError.element = true
    }

    // userPhoneCode is read once into a local so the null check and any later use see the same
    // value.
    val profilePhoneCode = userPhoneCode
    if (maskFilled && userPhone != null && profilePhoneCode != null) {
        eventChannel.send(
            ProfileEvent.ChangePhoneError(
                isError = false,
                resID = R.string.empty
            )
        )
    } else {
        // Scrolls only when no earlier field has claimed the scroll. Only the country check sets
        // that flag, so after a country error this event does not scroll.
        eventChannel.send(
            ProfileEvent.ChangePhoneError(
                isError = true,
                resID = R.string.profile_phone_error,
                scrollToError = !isAlreadyScrolledToError.element
            )
        )
        hasError.element = true
    }

    // An empty telegram is accepted because the field is optional. A non-empty value shorter than
    // 5 characters is rejected, so "abcd" fails and "abcde" passes.
    if (telegram.isNotEmpty() && telegram.length < 5) {
        eventChannel.send(
            ProfileEvent.ChangeTelegramError(
                isError = true,
                resID = R.string.profile_email_uncorrect,
                scrollToError = !isAlreadyScrolledToError.element
            )
        )
        hasError.element = true
    } else {
        eventChannel.send(
            ProfileEvent.ChangeTelegramError(
                isError = false,
                resID = R.string.empty
            )
        )
    }

    // Email is required: an empty string fails before the validator is called.
    if (email.isEmpty() || !EmailValidator.validate(email)) {
        eventChannel.send(
            ProfileEvent.ChangeEmailError(
                isError = true,
                resID = R.string.profile_email_uncorrect,
                scrollToError = !isAlreadyScrolledToError.element
            )
        )
        hasError.element = true
    } else {
        eventChannel.send(
            ProfileEvent.ChangeEmailError(
                isError = false,
                resID = R.string.empty
            )
        )
    }
}
