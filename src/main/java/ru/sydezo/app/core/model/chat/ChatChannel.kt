/*
 * Groups the psyhologist, dietolog and coach chats, each defaulting to an empty Chat.
 */
package ru.sydezo.app.core.model.chat

data class ChatChannel(
    val psyhologist: Chat? = Chat(),
    val dietolog: Chat? = Chat(),
    val coach: Chat? = Chat()
)
