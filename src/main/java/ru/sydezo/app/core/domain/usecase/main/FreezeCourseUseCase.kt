/*
 * Freezes the pack given by userPackId for a number of days through the main repository, inside a
 * cold Flow of Resource. The flow goes through the same pipeline as course activation: the network
 * ExceptionHandler, a loading stage, error messages sent to the app event bus, and the injected
 * dispatcher.
 */
package ru.sydezo.app.core.domain.usecase.main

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
import ru.sydezo.app.core.domain.repository.MainRepository

class FreezeCourseUseCase @Inject constructor(
    private val mainRepository: MainRepository,
    @NetworkExceptionHandlerQualifier private val networkExceptionHandler: ExceptionHandler,
    private val appEventBus: AppEventBus,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Both arguments reach freezeCourse unchanged; days is not checked here, so zero or negative
     * values pass through.
     */
    suspend operator fun invoke(userPackId: Long, days: Long): Flow<Resource<Unit>> = flow<Resource<Unit>> {
        mainRepository.freezeCourse(
            userPackId = userPackId,
            days = days
        )
        // Emitted only after freezeCourse returns; if it throws, the error path handles it
        // instead.
        emit(Resource.Success(Unit))
    }.emitAllExceptions(networkExceptionHandler).onLoadingResource()
        .onErrorResource { appEventBus.showErrorMessage(it.message, true) }.flowOn(ioDispatcher)
}
