package ru.sydezo.app.presentationlayer.ui.dynamics

import ru.sydezo.app.core.ui.components.textfield.TextFieldState

/**
 * UI state для экрана `DynamicReportUpdate`.
 *
 * Хранит строковые значения полей ввода и отдельные [TextFieldState] для состояния
 * ошибки каждого поля замеров.
 */
data class DynamicReportUpdateUiState(
    val date: String = "",

    val photoSide: String = "",
    val sideEmpty: Boolean = false,

    val photoFront: String = "",
    val frontEmpty: Boolean = false,

    val photoBack: String = "",
    val backEmpty: Boolean = false,

    val weight: String = "",
    val chest: String = "",
    val waist: String = "",
    val hip: String = "",

    val weightTextFieldError: TextFieldState = TextFieldState(),
    val chestTextFieldError: TextFieldState = TextFieldState(),
    val waistTextFieldError: TextFieldState = TextFieldState(),
    val hipTextFieldError: TextFieldState = TextFieldState(),

    val isLoading: Boolean = false,
)
