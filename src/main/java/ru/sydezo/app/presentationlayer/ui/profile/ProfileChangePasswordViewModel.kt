/*
 * Drives a change-password screen. It keeps two text fields and a loading flag in a StateFlow, and
 * sends one-off snackbar actions through a channel. The screen passes user events to receive.
 * Typing stores the text and clears that field's error once the text passes PasswordValidator, but
 * typing never raises an error. A button click checks both fields and runs the use case only when
 * no errors remain. The use case's emissions then set loading, put a server error on one field, or
 * report success.
 */
package ru.sydezo.app.presentationlayer.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import ru.sydezo.app.R
import ru.sydezo.app.core.common.bus.SnackBarType
import ru.sydezo.app.core.domain.Resource
import ru.sydezo.app.core.domain.usecase.profile.ProfileChangePasswordUseCase
import ru.sydezo.app.core.ui.util.base.StringProvider

@HiltViewModel
class ProfileChangePasswordViewModel @Inject constructor(
    private val profileChangePasswordUseCase: ProfileChangePasswordUseCase,
    private val stringProvider: StringProvider
) : ViewModel() {

    /**
     * BUFFERED capacity lets send return without a waiting collector until the buffer fills.
     * receiveAsFlow hands each action to only one collector, so a snackbar is not shown twice
     * across collectors.
     */
    private val actionChannel = Channel<ProfileChangePasswordAction>(Channel.BUFFERED)
    val action = actionChannel.receiveAsFlow()

    private val _uiState = MutableStateFlow(ProfileChangePasswordUiState())
    val uiState: StateFlow<ProfileChangePasswordUiState> = _uiState.asStateFlow()

    /**
     * This is the single entry point for screen events.
     */
    fun receive(uiEvent: ProfileChangePasswordUiEvent) {
        when (uiEvent) {
            is ProfileChangePasswordUiEvent.ChangePasswordButtonClick ->
                changePassword()

            is ProfileChangePasswordUiEvent.NewPasswordTextFieldChanged -> {
                // A valid text clears a leftover error right away. An invalid text keeps whatever
                // error is already shown, because new errors are set only by changePassword.
                if (PasswordValidator.validate(uiEvent.text)) {
                    _uiState.update {
                        it.copy(
                            newPasswordTextFieldState = it.newPasswordTextFieldState.copy(
                                hasError = false,
                                errorMessage = ""
                            )
                        )
                    }
                }
                // The text is stored in a separate update that runs after the error check, so it
                // happens for valid and invalid input alike.
                _uiState.update {
                    it.copy(
                        newPasswordTextFieldState =
                        it.newPasswordTextFieldState.copy(text = uiEvent.text)
                    )
                }
            }

            is ProfileChangePasswordUiEvent.OldPasswordTextFieldChanged -> {
                // This mirrors the new-password branch: it only clears the error, and the text
                // update that follows runs every time.
                if (PasswordValidator.validate(uiEvent.text)) {
                    _uiState.update {
                        it.copy(
                            oldPasswordTextFieldState = it.oldPasswordTextFieldState.copy(
                                hasError = false,
                                errorMessage = ""
                            )
                        )
                    }
                }
                _uiState.update {
                    it.copy(
                        oldPasswordTextFieldState =
                        it.oldPasswordTextFieldState.copy(text = uiEvent.text)
                    )
                }
            }
        }
    }

    private fun changePassword() {
        // While a request is loading, this drops repeated clicks so the use case never runs twice
        // at once.
        if (uiState.value.isLoading) return

        // Both texts are read once here, and these same values go to the use case even if the
        // fields change later.
        val oldPassword = uiState.value.oldPasswordTextFieldState.text
        val newPassword = uiState.value.newPasswordTextFieldState.text

        // Both fields are checked on their own, with no early return, so an invalid old password
        // and an invalid new password can show their messages together.
        if (!PasswordValidator.validate(oldPassword)) {
            _uiState.update {
                it.copy(
                    oldPasswordTextFieldState = it.oldPasswordTextFieldState.copy(
                        hasError = true,
                        errorMessage =
                        stringProvider.getString(
                            R.string.profile_password_change_length
                        )
                    )
                )
            }
        } else {
            // The else branch clears an error left from an earlier click or from the server once
            // the text is valid.
            _uiState.update {
                it.copy(
                    oldPasswordTextFieldState = it.oldPasswordTextFieldState.copy(
                        hasError = false,
                        errorMessage = ""
                    )
                )
            }
        }
        if (!PasswordValidator.validate(newPassword)) {
            _uiState.update {
                it.copy(
                    newPasswordTextFieldState = it.newPasswordTextFieldState.copy(
                        hasError = true,
                        errorMessage =
                        stringProvider.getString(
                            R.string.profile_password_change_length
                        )
                    )
                )
            }
        } else {
            _uiState.update {
                it.copy(
                    newPasswordTextFieldState = it.newPasswordTextFieldState.copy(
                        hasError = false,
                        errorMessage = ""
                    )
                )
            }
        }
        // This reads the state again after both updates, so it reflects the errors just set. If
        // errors remain, no request is made.
        if (uiState.value.hasErrors) return

        viewModelScope.launch {
            // The collection runs in viewModelScope and is cancelled when the ViewModel is
            // cleared. Error emissions change nothing, and return@collect skips only that one
            // emission, so later emissions are still handled.
            profileChangePasswordUseCase(oldPassword, newPassword).collect { resource ->
                when (resource) {
                    is Resource.Loading -> _uiState.update {
                        // The loading flag follows the value carried by Loading, which also
                        // re-enables clicks once it turns false.
                        it.copy(isLoading = resource.isLoading)
                    }
                    is Resource.Error -> return@collect
                    is Resource.Success -> {
                        // A Success can still carry an error in its data. That error goes to a
                        // field and shows the server's message.
                        if (resource.data.error != null)
                            resource.data.error?.let { error ->
                                // Code 1 refers to the old password, anything else to the new one
                                if (error.code == 1) {
                                    _uiState.update {
                                        it.copy(
                                            oldPasswordTextFieldState =
                                            it.oldPasswordTextFieldState.copy(
                                                hasError = true,
                                                errorMessage = error.message
                                            )
                                        )
                                    }
                                } else {
                                    _uiState.update {
                                        it.copy(
                                            newPasswordTextFieldState =
                                            it.newPasswordTextFieldState.copy(
                                                hasError = true,
                                                errorMessage = error.message
                                            )
                                        )
                                    }
                                }
                            }
                        else {
                            // send may suspend if the buffer is full. That is acceptable here
                            // because this runs inside the launched coroutine.
                            actionChannel.send(
                                ProfileChangePasswordAction.ShowSnackbar(
                                    message = stringProvider.getString(
                                        R.string.profile_password_change_success
                                    ),
                                    type = SnackBarType.Success,
                                    showAction = true
                                )
                            )
                            // On success only the errors are cleared. Both typed passwords stay in
                            // their fields.
                            _uiState.update {
                                it.copy(
                                    newPasswordTextFieldState = it.newPasswordTextFieldState.copy(
                                        hasError = false,
                                        errorMessage = ""
                                    ),
                                    oldPasswordTextFieldState = it.oldPasswordTextFieldState.copy(
                                        hasError = false,
                                        errorMessage = ""
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
