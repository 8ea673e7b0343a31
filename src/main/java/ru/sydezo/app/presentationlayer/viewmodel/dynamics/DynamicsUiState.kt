/*
 * Holds the dynamics screen state, a single text value, empty by default.
 */
package ru.sydezo.app.presentationlayer.viewmodel.dynamics

data class DynamicsUiState(
    val data: String = ""
)
