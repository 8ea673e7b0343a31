/*
 * Name and position of an admin attached to a chat message.
 */
package ru.sydezo.app.core.model.chat

data class ChatMessageAdmin(
    val name: String = "",
    val position: String = ""
)
