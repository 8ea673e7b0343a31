/*
 * Holds a text field's text, error flag and error message.
 */
package ru.sydezo.app.core.ui.components.textfield

data class TextFieldState(
    val text: String = "",
    val hasError: Boolean = false,
    val errorMessage: String = "",
)
