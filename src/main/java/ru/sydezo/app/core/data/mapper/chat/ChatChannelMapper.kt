/*
 * Builds the channel model from its network object by converting each of its three optional chats
 * with toChat.
 */
package ru.sydezo.app.core.data.mapper.chat

import ru.sydezo.app.core.model.chat.ChatChannel
import ru.sydezo.app.core.network.dto.response.chat.ChatChannelDto

fun ChatChannelDto.toChatChannel(): ChatChannel {
    return ChatChannel(
        psyhologist = psyhologist?.toChat(),
        dietolog = dietolog?.toChat(),
        coach = coach?.toChat()
    )
}
