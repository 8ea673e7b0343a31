/*
 * Pairs a message text with the Android View it belongs to.
 */
package ru.sydezo.app.presentationlayer.model.main

import android.view.View

data class LeftButtonModel(
        val message: String,
        val view: View
)
