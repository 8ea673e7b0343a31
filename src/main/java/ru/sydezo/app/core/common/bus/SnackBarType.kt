/*
 * Lists the four snackbar styles that AppEvent.ShowMessage carries, picked by the show*Message
 * helpers.
 */
package ru.sydezo.app.core.common.bus

sealed class SnackBarType {
    data object Error : SnackBarType()
    data object Success : SnackBarType()
    data object Warning : SnackBarType()
    data object Info : SnackBarType()
}
