/*
 * Fetches the chat list once per collection from ChatsRepository and streams the outcome as
 * Resource values. The cold flow emits one Success. It then passes through the network exception
 * handler, the loading and error resource operators, and finally flowOn, so the fetch runs on
 * ioDispatcher rather than in the collector's context.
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
import ru.sydezo.app.core.model.chat.ChatCommon

class GetChatListUseCase @Inject constructor(
    private val chatsRepository: ChatsRepository,
    @NetworkExceptionHandlerQualifier private val networkExceptionHandler: ExceptionHandler,
    private val appEventBus: AppEventBus,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(): Flow<Resource<BaseEntity<ChatCommon>?>> {
        return flow {
            // A throw from getChatList skips this emit and propagates into the operators chained
            // below.
            emit(Resource.Success(chatsRepository.getChatList()))
        }.emitAllExceptions(networkExceptionHandler)
            .onLoadingResource()
            .onErrorResource { e ->
                appEventBus.showErrorMessage(e.message, true)
            }
            .flowOn(ioDispatcher)
    }
}
