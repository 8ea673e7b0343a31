/*
 * Sends one chat message inside a cold Flow. When the flow is collected, it builds a request from
 * the channel, the optional text and the file list, calls the repository once and emits the
 * returned entity wrapped in Resource.Success. The result then passes through emitAllExceptions
 * with the network handler, onLoadingResource and onErrorResource, and the error callback hands
 * the error's message to the app event bus. flowOn runs the block and all of those operators on
 * the injected IO dispatcher.
 */
package ru.sydezo.app.core.domain.usecase.chat

import java.io.File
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
import ru.sydezo.app.core.model.request.chats.ChatDialogMessageRequest

class SendMessageUseCase @Inject constructor(
    private val chatsRepository: ChatsRepository,
    @NetworkExceptionHandlerQualifier private val networkExceptionHandler: ExceptionHandler,
    private val appEventBus: AppEventBus,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    operator fun invoke(
        channel: String,
        message: String?,
        files: List<File>
    ): Flow<Resource<BaseEntity<ChatMessageLast>>> {
        // Nothing is sent until the flow is collected, and each new collection sends the message
        // again, including the same files.
        return flow {
            val request = ChatDialogMessageRequest(
                channel, message, files
            )
            val entity = chatsRepository.chatSendMessage(request)

            emit(Resource.Success(entity))
        }.emitAllExceptions(networkExceptionHandler).onLoadingResource().onErrorResource {
            // The true flag is passed to showErrorMessage unchanged, and the message may be null
            // if the error has none.
            appEventBus.showErrorMessage(it.message, true)
        }.flowOn(ioDispatcher)
    }
}
