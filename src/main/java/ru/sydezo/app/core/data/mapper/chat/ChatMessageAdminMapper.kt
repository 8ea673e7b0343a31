/*
 * Builds the admin model attached to a message from its network object, passing name and position
 * through.
 */
package ru.sydezo.app.core.data.mapper.chat

import ru.sydezo.app.core.model.chat.ChatMessageAdmin
import ru.sydezo.app.core.network.dto.response.chat.ChatMessageAdminDto

fun ChatMessageAdminDto.toChatMessageAdmin(): ChatMessageAdmin {
    return ChatMessageAdmin(
        name = name,
        position = position
    )
}
