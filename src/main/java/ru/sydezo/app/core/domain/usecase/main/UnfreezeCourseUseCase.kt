/*
 * Builds a cold flow that asks the main repository to unfreeze one user pack, then emits a single
 * success; nothing runs until the flow is collected. The flow passes through network exception
 * handling, loading and error steps, with an error's message sent to the app event bus, and flowOn
 * runs it all on the IO dispatcher.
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

/**
 * Размораживание курса
 */
class UnfreezeCourseUseCase @Inject constructor(
    private val mainRepository: MainRepository,
    @NetworkExceptionHandlerQualifier
    private val networkExceptionHandler: ExceptionHandler,
    private val appEventBus: AppEventBus,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(userPackId: Long): Flow<Resource<Unit>> {
        return flow {
            // If this call throws, the emit below is skipped, so success is only reported after
            // the repository call finishes.
            mainRepository.unfreezeCourse(userPackId)

            emit(Resource.Success(Unit))
        }
            .emitAllExceptions(networkExceptionHandler)
            .onLoadingResource()
            .onErrorResource { actual -> appEventBus.showErrorMessage(actual.message, true) }
            .flowOn(ioDispatcher)
    }
}
