/*
 * Activates a course by passing a CourseActivateRequest to the main repository inside a cold Flow
 * of Resource, and each collection repeats the request. Exceptions go through the injected network
 * ExceptionHandler. The error stage hands each error message to the app event bus with true as the
 * second argument. The dispatcher is injected rather than fixed to Dispatchers.IO.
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
import ru.sydezo.app.core.model.request.course.CourseActivateRequest

class ActivateCourseUseCase @Inject constructor(
    private val mainRepository: MainRepository,
    @NetworkExceptionHandlerQualifier private val networkExceptionHandler: ExceptionHandler,
    private val appEventBus: AppEventBus,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Marked suspend, though it only builds the flow; the request runs when the flow is collected.
     * Since flowOn comes last, every stage above it, including the event bus call, runs on
     * ioDispatcher.
     */
    suspend operator fun invoke(request: CourseActivateRequest): Flow<Resource<Unit>> =
        flow<Resource<Unit>> {
            mainRepository.activateCourse(body = request)
            emit(Resource.Success(Unit))
        }.emitAllExceptions(networkExceptionHandler).onLoadingResource()
            .onErrorResource { appEventBus.showErrorMessage(it.message, true) }.flowOn(ioDispatcher)
}
