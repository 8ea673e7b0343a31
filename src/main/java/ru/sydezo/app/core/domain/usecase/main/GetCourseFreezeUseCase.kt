/*
 * Fetches freeze information for one user pack as a cold flow that emits the repository result
 * wrapped in Resource.Success. It uses the same operator chain as the other main use cases:
 * network exception handling, the loading operator, an error callback that posts the message to
 * the app event bus, and then flowOn to the IO dispatcher for everything upstream.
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
import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.repository.MainRepository
import ru.sydezo.app.core.model.main.CourseFreeze

class GetCourseFreezeUseCase @Inject constructor(
    private val mainRepository: MainRepository,
    @NetworkExceptionHandlerQualifier private val networkExceptionHandler: ExceptionHandler,
    private val appEventBus: AppEventBus,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * The function is marked suspend, so callers need a coroutine to get the flow, but the
     * repository call still waits until the flow is collected.
     */
    suspend operator fun invoke(userPackId: Long): Flow<Resource<BaseEntity<CourseFreeze>>> =
        flow<Resource<BaseEntity<CourseFreeze>>> {
            emit(Resource.Success(mainRepository.getCourseFreezeInfo(userPackId)))
        }.emitAllExceptions(networkExceptionHandler).onLoadingResource()
            .onErrorResource { appEventBus.showErrorMessage(it.message, true) }
            .flowOn(ioDispatcher)
}
