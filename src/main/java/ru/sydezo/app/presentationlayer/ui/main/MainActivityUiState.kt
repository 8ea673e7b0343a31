/*
 * Immutable screen state for the main activity, holding a loading flag.
 */
package ru.sydezo.app.presentationlayer.ui.main

data class MainActivityUiState(
    val isLoading: Boolean = false
)
