/*
 * Builds a message model from its network object: nested parts go through the other chat mappers,
 * while plain fields pass through unchanged.
 */
package ru.sydezo.app.core.data.mapper.chat

import ru.sydezo.app.core.model.chat.ChatMessageLast
import ru.sydezo.app.core.network.dto.response.chat.ChatMessageLastDto

fun ChatMessageLastDto.toChatMessageLast(): ChatMessageLast {
    return ChatMessageLast(
        id = id,
        message = message,
        channel = channel,
        answerer = answerer?.toChatAnswerer(),
        picture = picture?.map {
            it.toChatDialogAttachment()
        },
        isRead = isRead,
        time = time,
        sender = sender.toChatUserType(),
        isReadAdmin = isReadAdmin,
        admin = admin?.toChatMessageAdmin()
    )
}
