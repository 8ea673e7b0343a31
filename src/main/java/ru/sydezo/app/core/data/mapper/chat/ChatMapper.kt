/*
 * Builds a chat model from its network object, converting each message with toChatMessageLast and
 * keeping the list order.
 */
package ru.sydezo.app.core.data.mapper.chat

import ru.sydezo.app.core.model.chat.Chat
import ru.sydezo.app.core.network.dto.response.chat.ChatDto

fun ChatDto.toChat(): Chat {
    return Chat(
        id = id,
        name = name,
        photo = photo,
        unread = unread,
        messages = messages.map { message ->
            message.toChatMessageLast()
        }
    )
}
