/*
 * Groups the main menu's display state into one data class, with equality and copy generated from
 * its fields.
 */
package ru.sydezo.app.core.model.menu

import ru.sydezo.app.core.model.chat.ChatChannel

/**
 * Only avatarImage, username and isDemoDay must be passed; by default a new instance starts
 * visible and in progress.
 */
data class MainMenuModel(
    val isVisible: Boolean = true,
    val isProgress: Boolean = true,
    val isExpired: Boolean = false,
    val isFreeze: Boolean = false,
    val message: String = "",
    val timeLeft: String = "",
    val isTimeColored: Boolean = false,
    val avatarImage: String?,
    val username: String,
    val notActiveOptions: MutableList<String> = mutableListOf(),
    val unreadCount: Long = 0L,
    val chat: ChatChannel? = ChatChannel(),
    val notification: Int = 0,
    val isDemoDay: Boolean
)
