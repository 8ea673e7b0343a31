/*
 * Marks a channel's messages as read up to a given id and reports completion as a Resource stream.
 * The request is built inside the cold flow, so nothing is sent until collection, and each new
 * collection sends it again.
 */
package ru.sydezo.app.core.domain.usecase.chat

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ru.sydezo.app.core.common.bus.AppEventBus
import ru.sydezo.app.core.common.bus.showErrorMessage
import ru.sydezo.app.core.common.di.IoDispatcher
import ru.sydezo.app.core.common.di.NetworkExceptionHandlerQualifier
import ru.sydezo.app.core.domain.ExceptionHandler
import ru.sydezo.app.core.domain.Resource
import ru.sydezo.app.core.domain.emitAllExceptions
import ru.sydezo.app.core.domain.onErrorResource
import ru.sydezo.app.core.domain.onLoadingResource
import ru.sydezo.app.core.domain.repository.ChatsRepository
import ru.sydezo.app.core.model.request.chats.ChatDialogReadRequest

class ReadAllMessagesUseCase @Inject constructor(
    private val chatsRepository: ChatsRepository,
    @NetworkExceptionHandlerQualifier private val networkExceptionHandler: ExceptionHandler,
    private val appEventBus: AppEventBus,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(
        channel: String,
        lastMessageId: Long
    ): Flow<Resource<Unit>?> {
        return flow {
            // Unlike the page loader, this call requires lastMessageId, which is packed with
            // channel into one ChatDialogReadRequest.
            chatsRepository.chatReadMessages(ChatDialogReadRequest(channel, lastMessageId))
            // Success(Unit) is emitted only after chatReadMessages returns; a throw skips it and
            // travels into the chain below.
            emit(Resource.Success(Unit))
        }.emitAllExceptions(networkExceptionHandler)
            .onLoadingResource()
            .onErrorResource { e ->
                appEventBus.showErrorMessage(e.message, true)
            }
            .flowOn(ioDispatcher)
    }
}
