package ru.sydezo.app.core.domain.usecase.profile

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
import ru.sydezo.app.core.domain.repository.AuthRepository
import ru.sydezo.app.core.domain.repository.StorageRepository

/**
 * Logs the user out: the server logout call sends the stored device token, which is cleared
 * after it; network failures are mapped by the network exception handler and shown through the
 * app event bus.
 */
class LogoutUseCase @Inject constructor(
    private val storageRepository: StorageRepository,
    private val authRepository: AuthRepository,
    @NetworkExceptionHandlerQualifier
    private val networkExceptionHandler: ExceptionHandler,
    private val appEventBus: AppEventBus,
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher
) {

    operator fun invoke(): Flow<Resource<Unit>> {
        return flow {
            // The token is cleared after the call has sent it, and also when the call throws;
            // Success is emitted only when both steps complete.
            try {
                authRepository.logout()
            } finally {
                storageRepository.deviceToken = ""
            }
            emit(Resource.Success(Unit))
        }.emitAllExceptions(exceptionHandler = networkExceptionHandler)
            .onLoadingResource()
            .onErrorResource {
                // The true flag is passed on every logout failure.
                appEventBus.showErrorMessage(it.message, true)
            }.flowOn(ioDispatcher)

    }
}
