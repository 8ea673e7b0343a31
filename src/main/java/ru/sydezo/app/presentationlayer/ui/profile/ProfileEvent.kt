/*
 * Defines the closed set of events for the profile screen: most are data classes carrying only the
 * values their handler needs, and one is a payload-free object. Because the parent is sealed, a
 * when expression over ProfileEvent can cover every subclass without an else branch.
 */
package ru.sydezo.app.presentationlayer.ui.profile

import ru.sydezo.app.core.common.bus.SnackBarType

sealed class ProfileEvent {

    data class ChangeNameError(val isVisible: Boolean, val message: Int) : ProfileEvent()

    data class ChangeHeightError(val isVisible: Boolean, val message: Int) : ProfileEvent()

    data class ChangeWeightError(val isVisible: Boolean, val message: Int) : ProfileEvent()

    data class ChangeBirthdayError(val isVisible: Boolean, val message: Int) : ProfileEvent()

    /**
     * Unlike the name, height, weight and birthday errors, the four contact-field errors add
     * needScroll, which defaults to false so senders that only toggle visibility can omit it.
     */
    data class ChangeEmailError(
        val isVisible: Boolean,
        val message: Int,
        val needScroll: Boolean = false
    ) : ProfileEvent()

    data class ChangeTelegramError(
        val isVisible: Boolean,
        val message: Int,
        val needScroll: Boolean = false
    ) : ProfileEvent()

    data class ChangePhoneError(
        val isVisible: Boolean,
        val message: Int,
        val needScroll: Boolean = false
    ) : ProfileEvent()

    data class ChangeCountryError(
        val isVisible: Boolean,
        val message: Int,
        val needScroll: Boolean = false
    ) : ProfileEvent()

    data class ShowExitConfirmation(val isFemale: Boolean) : ProfileEvent()

    /**
     * Height, weight and birthday are typed as strings here, not as numbers or dates.
     */
    data class SetupData(
        val name: String,
        val height: String,
        val isFemale: Boolean,
        val telegram: String,
        val newsletter: Boolean,
        val email: String,
        val birthday: String,
        val weight: String,
    ) : ProfileEvent()

    data class SetupCountry(
        val flag: String,
        val name: String
    ) : ProfileEvent()

    data class SetupCountryCode(
        val flag: String,
        val phoneMask: String,
        val countryCode: String,
        val number: String,
        val removeMask: Boolean
    ) : ProfileEvent()

    /**
     * showAction defaults to false unless the sender sets it.
     */
    data class ShowSnackbar(
        val message: String,
        val type: SnackBarType,
        val showAction: Boolean = false,
    ) : ProfileEvent()

    /**
     * avatar is nullable, so any handler must cover a null value.
     */
    data class SetupAvatar(val avatar: String?) : ProfileEvent()

    data class SetNewBirthday(val newBirthday: String) : ProfileEvent()

    data class SetNewHeight(val newHeight: String) : ProfileEvent()

    data class SetupEmailVerify(val needEmailVerify: Boolean, val email: String) : ProfileEvent()

    /**
     * As a data object, ShowAgeLimit is one shared instance with no payload.
     */
    data object ShowAgeLimit : ProfileEvent()

}
