/*
 * Image attachment of a message, with every field defaulting to an empty string so Firebase can
 * build it with no arguments.
 */
package ru.sydezo.app.domainlayer.entity.response.chat

import com.google.firebase.database.PropertyName

data class ChatDialogAttachmentEntity(

    @PropertyName("image")
    val image: String = "",

    @PropertyName("size")
    val size: String = "",
)
