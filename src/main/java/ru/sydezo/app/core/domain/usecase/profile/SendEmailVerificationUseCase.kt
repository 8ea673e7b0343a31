/*
 * Verifies an email address with the given hash through the profile repository and reports the
 * outcome as a cold Flow of Resource values. Each collection makes one repository call, and
 * Success(Unit) follows only if that call returns; onErrorResource posts the error message to the
 * app event bus.
 */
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
import ru.sydezo.app.core.domain.repository.ProfileRepository

class SendEmailVerificationUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    @NetworkExceptionHandlerQualifier
    private val networkExceptionHandler: ExceptionHandler,
    private val appEventBus: AppEventBus,
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * flowOn runs the repository call and the steps chained before it on the injected IO
     * dispatcher, while the collector keeps its own context.
     */
    operator fun invoke(hash: String): Flow<Resource<Unit>> =
        flow {
            profileRepository.profileEmailVerification(hash)
            emit(Resource.Success(Unit))
        }.emitAllExceptions(exceptionHandler = networkExceptionHandler)
            .onLoadingResource()
            .onErrorResource {
                appEventBus.showErrorMessage(it.message, true)
            }.flowOn(ioDispatcher)
}
