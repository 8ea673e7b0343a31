/*
 * One message attachment: an image path and its size as text.
 */
package ru.sydezo.app.core.model.chat

data class ChatDialogAttachment(
    val image: String = "",
    val size: String = ""
)
