/*
 * Describes one popup menu entry; icon defaults to NONE_ICON (-1).
 */
package ru.sydezo.app.presentationlayer.model.popup

const val NONE_ICON = -1

data class PopupMenuModel(
    val id: String,
    val icon: Int = NONE_ICON,
    val title: String,
    val isEnabled: Boolean
)
