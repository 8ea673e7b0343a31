/*
 * One chat message: text, channel, sender, attachments, read flags and a time the mappers treat as
 * seconds since the epoch.
 */
package ru.sydezo.app.core.model.chat

data class ChatMessageLast(
    val id: Long = 0,
    val message: String? = "",
    val channel: String = "",
    val answerer: ChatAnswerer? = null,
    val picture: List<ChatDialogAttachment>? = mutableListOf(),
    var isRead: Boolean = false,
    val time: Long = 0L,
    val sender: ChatUserType = ChatUserType.USER,
    var isReadAdmin: Boolean = false,
    var admin: ChatMessageAdmin? = ChatMessageAdmin(),
)
