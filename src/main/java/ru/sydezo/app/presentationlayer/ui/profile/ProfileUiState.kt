/*
 * Holds UI state for the profile screen, currently just a loading flag.
 */
package ru.sydezo.app.presentationlayer.ui.profile

data class ProfileUiState(
    val isLoading: Boolean = false
)
