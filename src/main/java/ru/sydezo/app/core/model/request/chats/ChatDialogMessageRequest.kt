/*
 * Outgoing message for a channel; text may be null, files list stays required.
 */
package ru.sydezo.app.core.model.request.chats

import java.io.File

data class ChatDialogMessageRequest(
        val channel: String,
        val message: String?,
        val files: List<File>,
)
