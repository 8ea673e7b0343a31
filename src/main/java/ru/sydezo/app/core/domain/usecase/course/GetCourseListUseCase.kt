/*
 * Loads the course list in a cold Flow. When collected, it calls getCoursesList once and emits the
 * returned BaseEntity as a Success Resource. emitAllExceptions with the network handler, then
 * onLoadingResource and onErrorResource, wrap that flow, and the error callback forwards the
 * error's message to the app event bus. flowOn moves the block and all of those operators onto the
 * injected IO dispatcher, so the caller collects on its own context.
 */
package ru.sydezo.app.core.domain.usecase.course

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
import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.onErrorResource
import ru.sydezo.app.core.domain.onLoadingResource
import ru.sydezo.app.core.domain.repository.CoursesRepository
import ru.sydezo.app.core.model.courses.CourseList

class GetCourseListUseCase @Inject constructor(
    private val coursesRepository: CoursesRepository,
    @NetworkExceptionHandlerQualifier private val networkExceptionHandler: ExceptionHandler,
    private val appEventBus: AppEventBus,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    operator fun invoke(): Flow<Resource<BaseEntity<List<CourseList>>>> {
        return flow {
            val entity = coursesRepository.getCoursesList()

            emit(Resource.Success(entity))
        }.emitAllExceptions(networkExceptionHandler).onLoadingResource().onErrorResource {
            appEventBus.showErrorMessage(it.message, true)
        }.flowOn(ioDispatcher)
    }
}
