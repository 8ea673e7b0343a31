/*
 * One-off screen action for the password change: a snackbar with its message, type and whether an
 * action is shown.
 */
package ru.sydezo.app.presentationlayer.ui.profile

import ru.sydezo.app.core.common.bus.SnackBarType

sealed class ProfileChangePasswordAction {
    data class ShowSnackbar(
        val message: String,
        val type: SnackBarType,
        val showAction: Boolean
    ): ProfileChangePasswordAction()
}
