/*
 * Lists the one-shot events MainActivityViewModel emits to MainActivity; snackbar display is the
 * only kind.
 */
package ru.sydezo.app.presentationlayer.ui.main

import ru.sydezo.app.core.common.bus.SnackBarType

sealed class MainActivityEvent {
    data class ShowSnackbar(
        val message: String,
        val type: SnackBarType,
        val showAction: Boolean = false
    ) : MainActivityEvent()
}
