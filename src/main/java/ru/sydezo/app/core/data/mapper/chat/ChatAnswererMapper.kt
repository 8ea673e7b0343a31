/*
 * Builds the app's answerer model from its network object, passing id, name and photo through
 * unchanged.
 */
package ru.sydezo.app.core.data.mapper.chat

import ru.sydezo.app.core.model.chat.ChatAnswerer
import ru.sydezo.app.core.network.dto.response.chat.ChatAnswererDto

fun ChatAnswererDto.toChatAnswerer(): ChatAnswerer {
    return ChatAnswerer(
        id = id,
        name = name,
        photo = photo
    )
}
