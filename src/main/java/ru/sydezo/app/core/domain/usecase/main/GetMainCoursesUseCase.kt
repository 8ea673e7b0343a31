/*
 * Fetches the main course listing, which takes no arguments, and exposes it as a cold flow of
 * Resource values. It reuses the chain of the other main use cases: exceptions go through the
 * network handler, then the loading and error operators run, and error messages are sent to the
 * app event bus.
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
import ru.sydezo.app.core.model.main.MainCourse

class GetMainCoursesUseCase @Inject constructor(
    private val mainRepository: MainRepository,
    @NetworkExceptionHandlerQualifier private val networkExceptionHandler: ExceptionHandler,
    private val appEventBus: AppEventBus,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Because flowOn comes last, the repository call and the error callback both run on the IO
     * dispatcher, while the collector keeps its own context.
     */
    operator fun invoke(): Flow<Resource<BaseEntity<MainCourse>>> = flow<Resource<BaseEntity<MainCourse>>> {
        emit(Resource.Success(mainRepository.getMainCourses()))
    }
        .emitAllExceptions(networkExceptionHandler)
        .onLoadingResource()
        .onErrorResource { appEventBus.showErrorMessage(it.message, true) }
        .flowOn(ioDispatcher)
}
