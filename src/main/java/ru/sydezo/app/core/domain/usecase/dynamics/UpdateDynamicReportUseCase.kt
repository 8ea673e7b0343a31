/*
 * Sends an edit of one dynamics report to the repository, packing the measurements, photo files
 * and deletion flags into a single request, and emits Success once the call returns; nothing from
 * the call's return value is emitted. The flow gets the same chain as the fetch: the network
 * exception handler, the loading and error operators, error messages to the event bus, all on the
 * IO dispatcher.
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
import ru.sydezo.app.core.model.request.dynamics.DynamicUpdateReportRequest

class UpdateDynamicReportUseCase @Inject constructor(
	private val dynamicsRepository: DynamicsRepository,
	@NetworkExceptionHandlerQualifier private val networkExceptionHandler: ExceptionHandler,
	private val appEventBus: AppEventBus,
	@IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

	operator fun invoke(
		id: Long,
		weight: Double?,
		chestGirth: Double?,
		waistGirth: Double?,
		hipGirth: Double?,
		photoSide: File?,
		photoFront: File?,
		photoBack: File?,
		isSideDeleted: Boolean,
		isFrontDeleted: Boolean,
		isBackDeleted: Boolean,
		createdAt: Long
	): Flow<Resource<Unit>> =
		flow {
			// Photos and their delete flags are passed as separate fields, each unchanged, so for
			// example photoSide and isSideDeleted both reach the request as given.
			dynamicsRepository.updateDynamicReport(
				DynamicUpdateReportRequest(
					id = id,
					photo_side = photoSide,
					photo_front = photoFront,
					photo_back = photoBack,
					weight = weight,
					chest_girth = chestGirth,
					waist_girth = waistGirth,
					hip_girth = hipGirth,
					createdAt = createdAt,
					deletePhotoSide = isSideDeleted,
					deletePhotoFront = isFrontDeleted,
					deletePhotoBack = isBackDeleted
				)
			)
			// Reached only if updateDynamicReport returns without throwing, so an exception from
			// the repository call skips this Success.
			emit(Resource.Success(Unit))
		}.emitAllExceptions(networkExceptionHandler)
			.onLoadingResource()
			.onErrorResource { error -> appEventBus.showErrorMessage(error.message, true) }
			.flowOn(ioDispatcher)
}
