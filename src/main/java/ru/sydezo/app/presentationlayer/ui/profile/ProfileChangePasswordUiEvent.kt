/*
 * Change-password screen events: each field edit carries that field's full text, plus the submit
 * click.
 */
package ru.sydezo.app.presentationlayer.ui.profile

sealed class ProfileChangePasswordUiEvent {
    data class OldPasswordTextFieldChanged(val text: String) : ProfileChangePasswordUiEvent()
    data class NewPasswordTextFieldChanged(val text: String) : ProfileChangePasswordUiEvent()
    data object ChangePasswordButtonClick : ProfileChangePasswordUiEvent()
}
