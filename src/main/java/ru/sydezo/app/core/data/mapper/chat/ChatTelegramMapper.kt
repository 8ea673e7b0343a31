/*
 * Builds the link-based chat model from its network object, passing link, name, photo and message
 * through unchanged.
 */
package ru.sydezo.app.core.data.mapper.chat

import ru.sydezo.app.core.model.chat.ChatTelegram
import ru.sydezo.app.core.network.dto.response.chat.ChatTelegramDto

fun ChatTelegramDto.toChatTelegram(): ChatTelegram {
    return ChatTelegram(
        link = link,
        name = name,
        photo = photo,
        message = message
    )
}
