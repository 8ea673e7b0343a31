/*
 * Builds the common chat model by converting both network lists element by element, keeping their
 * order and size.
 */
package ru.sydezo.app.core.data.mapper.chat

import ru.sydezo.app.core.model.chat.ChatCommon
import ru.sydezo.app.core.network.dto.response.chat.ChatCommonDto

fun ChatCommonDto.toChatCommon(): ChatCommon {
    return ChatCommon(
        telegramChats = telegramChats.map {
            it.toChatTelegram()
        },
        chats = chats.map {
            it.toChat()
        }
    )
}
