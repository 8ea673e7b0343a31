/*
 * Builds a cold flow that asks ProfileRepository to delete the user's data and emits
 * Resource.Success(Unit) once that call returns. The flow then goes through emitAllExceptions with
 * the network exception handler, then onLoadingResource, then onErrorResource, whose callback
 * posts the error message to AppEventBus with showAction set. flowOn runs all of this upstream
 * work on the injected IO dispatcher.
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

class DeleteMyDataUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    @NetworkExceptionHandlerQualifier private val networkExceptionHandler: ExceptionHandler,
    private val appEventBus: AppEventBus,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * The flow is cold, so calling invoke sends nothing, and each new collection repeats the
     * delete request.
     */
    operator fun invoke(): Flow<Resource<Unit>> =
        flow {
            // If this call throws, no Success is emitted and the exception passes on to the chain
            // below.
            profileRepository.profileDeleteMyData()
            emit(Resource.Success(Unit))
        }
            .let { flow ->
                flow.emitAllExceptions(networkExceptionHandler)
            }
            .onLoadingResource()
            .onErrorResource { e ->
                appEventBus.showErrorMessage(e.message, showAction = true)
            }
            .flowOn(ioDispatcher)
}
