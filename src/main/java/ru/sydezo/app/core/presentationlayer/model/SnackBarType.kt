/*
 * Lists four snackbar styles: success, warning, error and info.
 */
package ru.sydezo.app.core.presentationlayer.model

enum class SnackBarType {
    SNACKBAR_SUCCESS,
    SNACKBAR_WARNING, SNACKBAR_ERROR, SNACKBAR_INFO
}
