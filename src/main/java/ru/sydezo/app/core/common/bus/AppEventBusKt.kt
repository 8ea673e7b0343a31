/*
 * Shortcut extensions that wrap a message in AppEvent.ShowMessage with a fixed SnackBarType and
 * emit it on the bus, so each one suspends just as emit does.
 */
@file:JvmName("AppEventBusKt")

package ru.sydezo.app.core.common.bus

/**
 * showAction is passed through unchanged and is false unless the caller asks for an action.
 */
suspend fun AppEventBus.showSuccessMessage(message: String, showAction: Boolean = false) =
    emit(AppEvent.ShowMessage(message, SnackBarType.Success, showAction))

suspend fun AppEventBus.showWarningMessage(message: String, showAction: Boolean = false) =
    emit(AppEvent.ShowMessage(message, SnackBarType.Warning, showAction))

suspend fun AppEventBus.showErrorMessage(message: String, showAction: Boolean = false) =
    emit(AppEvent.ShowMessage(message, SnackBarType.Error, showAction))

suspend fun AppEventBus.showInfoMessage(message: String, showAction: Boolean = false) =
    emit(AppEvent.ShowMessage(message, SnackBarType.Info, showAction))
