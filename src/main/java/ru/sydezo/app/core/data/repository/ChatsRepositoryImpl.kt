/*
 * Adapts the remote chat source to the domain ChatsRepository. Each call maps domain request
 * models to network DTOs with the mapper extensions, calls RemoteDataSource, and wraps the reply
 * in a BaseEntity holding the mapped result and the unchanged error. No state is kept between
 * calls, so the methods can run in any order.
 */
package ru.sydezo.app.core.data.repository

import ru.sydezo.app.core.data.mapper.chat.toChatCommon
import ru.sydezo.app.core.data.mapper.chat.toChatMessageLast
import ru.sydezo.app.core.data.mapper.request.chat.toChatDialogMessageRequestDto
import ru.sydezo.app.core.data.mapper.request.chat.toChatDialogReadRequest
import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.repository.ChatsRepository
import ru.sydezo.app.core.model.chat.ChatCommon
import ru.sydezo.app.core.model.chat.ChatMessageLast
import ru.sydezo.app.core.model.request.chats.ChatDialogMessageRequest
import ru.sydezo.app.core.model.request.chats.ChatDialogReadRequest
import ru.sydezo.app.core.network.RemoteDataSource

class ChatsRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
) : ChatsRepository {

    override suspend fun getChatList(): BaseEntity<ChatCommon> {
        // A null result becomes null data while the error passes through, so callers must check
        // both fields.
        val chatCommon = remoteDataSource.getChatList()
        return BaseEntity(
            chatCommon.result?.toChatCommon(),
            chatCommon.error,
        )
    }

    override suspend fun chatReadMessages(body: ChatDialogReadRequest) {
        // Whatever the source returns is discarded, so this call gives the caller no error object.
        remoteDataSource.chatReadMessages(body.toChatDialogReadRequest())
    }

    override suspend fun chatSendMessage(body: ChatDialogMessageRequest): BaseEntity<ChatMessageLast> {
        val chatMessageLast = remoteDataSource.chatSendMessage(body.toChatDialogMessageRequestDto())
        return BaseEntity(
            chatMessageLast.result?.toChatMessageLast(),
            chatMessageLast.error,
        )
    }

    override suspend fun getDialogMessages(
        channel: String,
        lastMessageId: Long?,
    ): BaseEntity<List<ChatMessageLast>> {
        // The lastMessageId is forwarded as given, null included. A null list stays null, and an
        // empty list maps to an empty list.
        val dialogMessages = remoteDataSource.getDialogMessages(channel, lastMessageId)
        return BaseEntity(
            dialogMessages.result?.map { it.toChatMessageLast() },
            dialogMessages.error,
        )
    }
}
