/*
 * Submits a report through the dynamics repository as a cold Flow of Resource<Unit> that does
 * nothing until it is collected. The report holds optional weight, chest, waist and hip girths,
 * three photo files and a timestamp. The flow goes through emitAllExceptions with the network
 * handler, then onLoadingResource, then onErrorResource, which posts the error message to the app
 * event bus. flowOn runs all of this upstream work on the IO dispatcher.
 */
package ru.sydezo.app.core.domain.usecase.dynamics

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
import ru.sydezo.app.core.domain.onErrorResource
import ru.sydezo.app.core.domain.onLoadingResource
import ru.sydezo.app.core.domain.repository.DynamicsRepository
import ru.sydezo.app.core.model.request.dynamics.DynamicCreateReportRequest

class CreateDynamicReportUseCase @Inject constructor(
    private val dynamicsRepository: DynamicsRepository,
    @NetworkExceptionHandlerQualifier private val networkExceptionHandler: ExceptionHandler,
    private val appEventBus: AppEventBus,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    operator fun invoke(
        weight: Double?,
        chestGirth: Double?,
        waistGirth: Double?,
        hipGirth: Double?,
        photoSide: File?,
        photoFront: File?,
        photoBack: File?,
        createdAt: Long?
    ): Flow<Resource<Unit>> = flow {
        // The arguments are positional and come in a different order from invoke's: the photos
        // first, then the four measurements, then createdAt. The measurements all share type
        // Double? and the photos File?, so a reorder still compiles but silently swaps values.
        val data = DynamicCreateReportRequest(
            photoSide,
            photoFront,
            photoBack,
            weight,
            chestGirth,
            waistGirth,
            hipGirth,
            createdAt
        )
        dynamicsRepository.addDynamicReport(data)
        // This is reached only if addDynamicReport returns without throwing.
        emit(Resource.Success(Unit))
    }.emitAllExceptions(networkExceptionHandler)
        .onLoadingResource()
        .onErrorResource { appEventBus.showErrorMessage(message = it.message, showAction = true) }
        .flowOn(ioDispatcher)
}
