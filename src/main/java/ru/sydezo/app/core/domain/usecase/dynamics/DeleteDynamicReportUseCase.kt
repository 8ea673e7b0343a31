/*
 * Deletes a report by id through the dynamics repository and reports completion as a cold Flow of
 * Resource<Unit>. Calling invoke only builds the flow, and the deletion runs again on each
 * collection. The flow goes through the same emitAllExceptions, loading and error chain as the
 * other use cases, and flowOn runs the repository call and the upstream operators on the IO
 * dispatcher.
 */
package ru.sydezo.app.core.domain.usecase.dynamics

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
import ru.sydezo.app.core.domain.repository.DynamicsRepository

class DeleteDynamicReportUseCase @Inject constructor(
    private val dynamicsRepository: DynamicsRepository,
    @NetworkExceptionHandlerQualifier private val networkExceptionHandler: ExceptionHandler,
    private val appEventBus: AppEventBus,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(id: Long): Flow<Resource<Unit>> {
        return flow {
            dynamicsRepository.deleteDynamicReport(id)
            // This is emitted only after deleteDynamicReport returns; a thrown error skips it and
            // goes to the chained operators.
            emit(Resource.Success(Unit))
        }
            .emitAllExceptions(networkExceptionHandler)
            .onLoadingResource()
            .onErrorResource { appEventBus.showErrorMessage(message = it.message, showAction = true) }
            .flowOn(ioDispatcher)
    }
}
