/*
 * Immutable authorization screen state; defaults mean an idle login form with empty credentials.
 */
package ru.sydezo.app.presentationlayer.ui.authorization

data class AuthUiState(
    val isLoading: Boolean = false,
    val isForgotMode: Boolean = false,
    val email: String = "",
    val password: String = "",
)
