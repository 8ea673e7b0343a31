/*
 * Requests a password reset for one email and reports the outcome as a cold Flow of Resource.
 * Nothing is sent until the flow is collected.
 */
package ru.sydezo.app.core.domain.usecase.auth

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

class ResetPasswordUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    @NetworkExceptionHandlerQualifier
    private val networkExceptionHandler: ExceptionHandler,
    private val appEventBus: AppEventBus,
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * flowOn covers everything above it, so the repository call and the three operators run on
     * ioDispatcher while the collector keeps its own context.
     */
    operator fun invoke(email: String): Flow<Resource<Unit>> {
        // Success is emitted only once resetPassword returns; if it throws, the exception goes to
        // emitAllExceptions with the network handler instead.
        return flow {
            authRepository.resetPassword(email)
            emit(Resource.Success(Unit))
        }.emitAllExceptions(exceptionHandler = networkExceptionHandler)
            .onLoadingResource()
            .onErrorResource {
                // An error's message is also posted to the shared AppEventBus.
                appEventBus.showErrorMessage(it.message, true)
            }.flowOn(ioDispatcher)
    }
}
