/*
 * Popup events: open a basket for an id, or download a URL.
 */
package ru.sydezo.app.presentationlayer.viewmodel.dieta

sealed class DietaPopupState {
    data class ShowMenuBasket(val id: Long) : DietaPopupState()
    data class DownloadFile(val url: String) : DietaPopupState()
}
