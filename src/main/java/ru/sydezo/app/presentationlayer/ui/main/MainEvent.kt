/*
 * Closed set of event values for the main screen, so a `when` over MainEvent can cover every case
 * without an else branch.
 */
package ru.sydezo.app.presentationlayer.ui.main

import ru.sydezo.app.core.common.bus.SnackBarType
import ru.sydezo.app.core.model.main.LeftButtonModel

sealed class MainEvent {
    data object ScrollUp : MainEvent()
    /**
     * showAction defaults to false, so callers must opt in to the snackbar action.
     */
    data class ShowSnackbar(val message: String, val type: SnackBarType, val showAction: Boolean = false) : MainEvent()
    data class ShowUnfreezeModal(val userPackId: Long, val isFemale: Boolean) : MainEvent()
    data class ShowFreezeModalError(val title: String, val message: String) : MainEvent()
    data class ShowLeftButtonModal(val data: LeftButtonModel) : MainEvent()
}
