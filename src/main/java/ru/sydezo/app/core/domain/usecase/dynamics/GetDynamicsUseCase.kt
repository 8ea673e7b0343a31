/*
 * Fetches dynamics data from the repository once per collection and maps the response to a
 * Resource: the result if present, otherwise an error with the server's message or a fixed
 * fallback text. The flow then passes through the network exception handler and the loading and
 * error operators, error messages go to the event bus, and everything upstream runs on the IO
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
import ru.sydezo.app.core.model.dynamics.DynamicsBase

class GetDynamicsUseCase @Inject constructor(
	private val dynamicsRepository: DynamicsRepository,
	@NetworkExceptionHandlerQualifier private val networkExceptionHandler: ExceptionHandler,
	private val appEventBus: AppEventBus,
	@IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

	operator fun invoke(): Flow<Resource<DynamicsBase>> {
		return flow {
			val response = dynamicsRepository.getDynamics()
			// The result is checked first, so a response with both a result and an error counts as
			// success; the fallback text is used only when both are null.
			when {
				response.result != null -> emit(Resource.Success(response.result))
				response.error != null -> emit(Resource.Error(response.error.message))
				else -> emit(Resource.Error("Server is not responding"))
			}
		}.emitAllExceptions(networkExceptionHandler)
			.onLoadingResource()
			.onErrorResource { error -> appEventBus.showErrorMessage(error.message, true) }
			.flowOn(ioDispatcher)
	}
}
