/*
 * Defines the app-wide events sent on AppEventBus: sign-in state changes, logout, and snackbar
 * messages that carry a style and an optional action flag.
 */
package ru.sydezo.app.core.common.bus

sealed class AppEvent {
    data object Authorized : AppEvent()
    data object Unauthorized : AppEvent()
    data object Logout : AppEvent()
    data class ShowMessage(
        val message: String,
        val type: SnackBarType,
        val showAction: Boolean = false,
    ) : AppEvent()
}
