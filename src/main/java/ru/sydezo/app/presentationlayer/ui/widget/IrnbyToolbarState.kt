/*
 * Immutable toolbar snapshot; each field defaults to null until filled.
 */
package ru.sydezo.app.presentationlayer.ui.widget

import ru.sydezo.app.core.model.menu.MainMenuModel

data class IrnbyToolbarState(
    val profileImage: String? = null,
    val username: String? = null,
    val mainMenuModel: MainMenuModel? = null,
)
