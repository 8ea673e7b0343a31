/*
 * Loads one course's detail from the main repository by id as a cold flow and wraps the result in
 * Resource.Success. The flow then runs through the project's resource operators: the network
 * exception handler comes first, and an error callback posts the failure message to the app event
 * bus. flowOn moves all of that upstream work onto the injected IO dispatcher.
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
import ru.sydezo.app.core.model.main.CourseDetail

class GetCourseDetailUseCase @Inject constructor(
    private val mainRepository: MainRepository,
    @NetworkExceptionHandlerQualifier private val networkExceptionHandler: ExceptionHandler,
    private val appEventBus: AppEventBus,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Nothing is fetched until the returned flow is collected, and each new collection repeats the
     * repository call.
     */
    operator fun invoke(courseId: Long): Flow<Resource<BaseEntity<CourseDetail>>> =
        flow<Resource<BaseEntity<CourseDetail>>> {
            emit(
                Resource.Success(
                    mainRepository.getCourseDetail(courseId)
                )
            )
        }
            .emitAllExceptions(networkExceptionHandler)
            .onLoadingResource()
            .onErrorResource { appEventBus.showErrorMessage(it.message, true) }
            .flowOn(ioDispatcher)
}
