/*
 * Sealed one-shot screen events for the shop: tab setup with the selected tab id, a list refresh
 * signal, and a purchase link.
 */
package ru.sydezo.app.presentationlayer.viewmodel.shop

import ru.sydezo.app.core.model.shop.ShopTabModel

sealed class ShopState {
    data class SetupTabsState(val categories: List<ShopTabModel>, val selectedTabId: Long): ShopState()
    data object ListUpdatedState : ShopState()
    data class BuyCourse(val link: String): ShopState()
}
