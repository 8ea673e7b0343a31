/*
 * Checks one profile field's input, chosen by a tag string, and sends an event that clears that
 * field's error when the input passes. inputValidationBlock wraps the check in a lambda that a
 * coroutine launch can run.
 */
package ru.sydezo.app.presentationlayer.ui.profile

import kotlinx.coroutines.CoroutineScope
import ru.sydezo.app.R
import ru.sydezo.app.presentationlayer.util.EmailValidator

class ProfileInputValidator(
    private val tag: String,
    private val value: String,
    private val viewModel: ProfileViewModel
) {
    // Clears the field's error state once its input is valid.
    suspend fun validate() {
        // Unknown tags match no branch, and empty or failing input sends nothing, so this only
        // ever clears an error and never sets one.
        when (tag) {
            "input_validation_name" -> {
                if (value.count() > 0) {
                    viewModel.eventChannel.send(ProfileEvent.ChangeNameError(false, R.string.empty))
                }
            }
            "input_validation_telegram" -> {
                if (value.count() > 0) {
                    // For example, "abcd" has length 4 and sends nothing, while "abcde" has length
                    // 5 and clears the Telegram error.
                    if (value.length >= 5) {
                        viewModel.eventChannel.send(ProfileEvent.ChangeTelegramError(false, R.string.empty))
                    }
                }
            }
            "input_validation_email" -> {
                if (value.count() > 0) {
                    if (EmailValidator.validate(value)) {
                        viewModel.eventChannel.send(ProfileEvent.ChangeEmailError(false, R.string.empty))
                    }
                }
            }
        }
    }
}

// The launch block of ProfileViewModel.onInputValidation.
fun inputValidationBlock(
    tag: String,
    value: String,
    viewModel: ProfileViewModel
): suspend CoroutineScope.() -> Unit = { ProfileInputValidator(tag, value, viewModel).validate() }
