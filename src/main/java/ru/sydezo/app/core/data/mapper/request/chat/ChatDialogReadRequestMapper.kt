/*
 * Converts a chat dialog read request into its network DTO with the channel and last message id;
 * despite its name, the function returns the DTO type.
 */
package ru.sydezo.app.core.data.mapper.request.chat

import ru.sydezo.app.core.model.request.chats.ChatDialogReadRequest
import ru.sydezo.app.core.network.dto.request.chat.ChatDialogReadRequestDto

fun ChatDialogReadRequest.toChatDialogReadRequest(): ChatDialogReadRequestDto {
    return ChatDialogReadRequestDto(
        channel = channel,
        lastMessageId = lastMessageId
    )
}
