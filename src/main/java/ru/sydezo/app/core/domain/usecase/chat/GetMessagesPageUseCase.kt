/*
 * Loads one page of dialog messages for a channel as a cold Flow of Resource, using the same chain
 * as the chat list. The repository result is emitted as one Success, then passes through network
 * exception handling and the loading and error resource operators, with all upstream work moved to
 * ioDispatcher.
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
import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.onErrorResource
import ru.sydezo.app.core.domain.onLoadingResource
import ru.sydezo.app.core.domain.repository.ChatsRepository
import ru.sydezo.app.core.model.chat.ChatMessageLast

class GetMessagesPageUseCase @Inject constructor(
    private val chatsRepository: ChatsRepository,
    @NetworkExceptionHandlerQualifier private val networkExceptionHandler: ExceptionHandler,
    private val appEventBus: AppEventBus,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * lastMessageId defaults to null and, like channel, goes unchanged to getDialogMessages, so
     * the repository decides which page each value selects.
     */
    operator fun invoke(
        channel: String,
        lastMessageId: Long? = null
    ): Flow<Resource<BaseEntity<List<ChatMessageLast>>>> {
        return flow {
            emit(Resource.Success(chatsRepository.getDialogMessages(channel, lastMessageId)))
        }.emitAllExceptions(networkExceptionHandler)
            .onLoadingResource()
            .onErrorResource { e ->
                appEventBus.showErrorMessage(e.message, true)
            }
            .flowOn(ioDispatcher)
    }
}
