/*
 * Builds the attachment model from its network object, passing the image and size values through
 * unchanged.
 */
package ru.sydezo.app.core.data.mapper.chat

import ru.sydezo.app.core.model.chat.ChatDialogAttachment
import ru.sydezo.app.core.network.dto.response.chat.ChatDialogAttachmentDto

fun ChatDialogAttachmentDto.toChatDialogAttachment(): ChatDialogAttachment {
    return ChatDialogAttachment(
        image = image,
        size = size
    )
}
