/*
 * One-off authorization events: restart the app, show a typed snackbar with an optional action, or
 * offer hosts with a preselected position.
 */
package ru.sydezo.app.presentationlayer.ui.authorization

import ru.sydezo.app.core.common.bus.SnackBarType

sealed class AuthEvent {
    object RestartApp : AuthEvent()

    data class ShowSnackbar(
        val message: String,
        val type: SnackBarType,
        val showAction: Boolean = false
    ) : AuthEvent()

    data class ShowApiSwitcher(
        val listOfHosts: List<String>,
        val defaultPosition: Int
    ) : AuthEvent()
}
