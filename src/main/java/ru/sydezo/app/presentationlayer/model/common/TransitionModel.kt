/*
 * Wraps a nullable View, allowing a model with no transition view.
 */
package ru.sydezo.app.presentationlayer.model.common

import android.view.View

data class TransitionModel(
    val transitionView: View?
)
