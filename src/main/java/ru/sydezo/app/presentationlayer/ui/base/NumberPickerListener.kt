/*
 * Callback that receives the integer value chosen in a number picker.
 */
package ru.sydezo.app.presentationlayer.ui.base

interface NumberPickerListener {
    fun selectedValue(value: Int)
}
