/*
 * Converts an outgoing chat message request into its network DTO, copying the channel, the message
 * text and the files value unchanged.
 */
package ru.sydezo.app.core.data.mapper.request.chat

import ru.sydezo.app.core.model.request.chats.ChatDialogMessageRequest
import ru.sydezo.app.core.network.dto.request.chat.ChatDialogMessageRequestDto

fun ChatDialogMessageRequest.toChatDialogMessageRequestDto(): ChatDialogMessageRequestDto {
    return ChatDialogMessageRequestDto(
        channel = channel,
        message = message,
        files = files
    )
}
