/*
 * Pairs a channel with a last message id; both fields are required.
 */
package ru.sydezo.app.core.model.request.chats

data class ChatDialogReadRequest(
        val channel: String,
        val lastMessageId: Long,
)
