/*
 * One chat with its id, name, optional photo, unread count and messages, all defaulted.
 */
package ru.sydezo.app.core.model.chat

data class Chat(
    var id: String = "",
    val name: String = "",
    var photo: String? = null,
    val unread: Long = 0,
    val messages: List<ChatMessageLast> = mutableListOf()
)
