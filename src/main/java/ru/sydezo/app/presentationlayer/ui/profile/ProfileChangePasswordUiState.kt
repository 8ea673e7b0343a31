/*
 * Screen state for changing a password: a loading flag and both field states.
 */
package ru.sydezo.app.presentationlayer.ui.profile

import ru.sydezo.app.core.ui.components.textfield.TextFieldState

data class ProfileChangePasswordUiState(
    val isLoading: Boolean = false,
    val newPasswordTextFieldState: TextFieldState = TextFieldState(),
    val oldPasswordTextFieldState: TextFieldState = TextFieldState(),
) {
    /**
     * Recomputed on each read; true if either field has an error, whatever isLoading is.
     */
    val hasErrors: Boolean
        get() = newPasswordTextFieldState.hasError ||
                oldPasswordTextFieldState.hasError
}
