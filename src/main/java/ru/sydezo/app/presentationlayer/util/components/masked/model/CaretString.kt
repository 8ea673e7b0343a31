package ru.sydezo.app.presentationlayer.util.components.masked.model

/**
 * A text with the caret's place in it.
 */
data class CaretString(
    val string: String,
    val caretPosition: Int,
)
