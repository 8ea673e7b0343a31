/*
 * Pairs a message string with an Android View, and equality and hashCode include that View.
 */
package ru.sydezo.app.core.model.main

import android.view.View

data class LeftButtonModel(
    val message: String,
    val view: View
)
