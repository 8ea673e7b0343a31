/*
 * Wraps one Android View in a data class; equality compares the wrapped View.
 */
package ru.sydezo.app.presentationlayer.model.common

import android.view.View

data class BottomPopupView(
    val view: View
)
