package ru.sydezo.app.presentationlayer.ui.profile

/**
 * Holds only a loading flag for the profile screen.
 */
internal data class ProfileUiState(
    val isLoading: Boolean = false
)
