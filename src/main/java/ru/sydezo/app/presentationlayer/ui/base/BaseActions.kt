/*
 * Contract for showing a snackbar message; by default it is a success snackbar without an action
 * and not transparent.
 */
package ru.sydezo.app.presentationlayer.ui.base

import ru.sydezo.app.core.common.bus.SnackBarType

@Deprecated(
    message = "Delete this bullshit",
)
interface BaseActions {
    fun showSnackbar(
        message: String,
        type: SnackBarType = SnackBarType.Success,
        showAction: Boolean = false,
        isTransparent: Boolean = false,
    )
}
