/*
 * Holds the loading flag, user name and optional avatar; the defaults give a blank, non-loading
 * state.
 */
package ru.sydezo.app.presentationlayer.viewmodel.dieta

data class NutritionUiState(
    val isLoading: Boolean = false,
    val username: String = "",
    val avatar: String? = null
)
