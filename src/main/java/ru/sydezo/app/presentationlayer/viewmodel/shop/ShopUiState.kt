package ru.sydezo.app.presentationlayer.viewmodel.shop

/**
 * UI состояние экрана Shop.
 */
data class ShopUiState(
    val isLoading: Boolean = false,
    val username: String = "",
    val avatar: String? = null
)
