/*
 * Declares suspend chat calls that list chats, load a channel's messages, send a message and mark
 * messages read.
 */
package ru.sydezo.app.core.domain.repository

import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.model.chat.ChatCommon
import ru.sydezo.app.core.model.chat.ChatMessageLast
import ru.sydezo.app.core.model.request.chats.ChatDialogMessageRequest
import ru.sydezo.app.core.model.request.chats.ChatDialogReadRequest

interface ChatsRepository {
    suspend fun getChatList(): BaseEntity<ChatCommon>

    /**
     * lastMessageId may be null. Sending a message returns the stored message. Marking messages
     * read returns nothing.
     */
    suspend fun getDialogMessages(channel: String, lastMessageId: Long?): BaseEntity<List<ChatMessageLast>>

    suspend fun chatSendMessage(body: ChatDialogMessageRequest): BaseEntity<ChatMessageLast>

    suspend fun chatReadMessages(body: ChatDialogReadRequest)
}
