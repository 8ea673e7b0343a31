/*
 * Describes an image attachment; both fields default to empty strings, so it can be built without
 * arguments.
 */
package ru.sydezo.app.core.network.dto.response.chat

import com.google.firebase.database.PropertyName

data class ChatDialogAttachmentDto(
    @PropertyName("image") val image: String = "",
    @PropertyName("size") val size: String = ""
)
