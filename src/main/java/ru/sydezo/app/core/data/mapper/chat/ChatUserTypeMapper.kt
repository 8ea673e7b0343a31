/*
 * Maps each sender constant from network to model by name.
 */
package ru.sydezo.app.core.data.mapper.chat

import ru.sydezo.app.core.model.chat.ChatUserType
import ru.sydezo.app.core.network.dto.response.chat.ChatUserTypeDto

fun ChatUserTypeDto.toChatUserType(): ChatUserType {
    // There is no else branch, so a new network constant stops compilation until it gets a mapping
    // here.
    return when (this) {
        ChatUserTypeDto.USER -> ChatUserType.USER
        ChatUserTypeDto.ADMIN -> ChatUserType.ADMIN
    }
}
