/*
 * Sends a new program place for a course through the repository inside a cold Flow. Once the call
 * returns, it emits Success(Unit) and ignores any value the repository gives back. The flow passes
 * through the same exception, loading and error operators as the other use cases, and errors are
 * also shown through the app event bus. flowOn runs the block and those operators on the IO
 * dispatcher.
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
import ru.sydezo.app.core.domain.onErrorResource
import ru.sydezo.app.core.domain.onLoadingResource
import ru.sydezo.app.core.domain.repository.CoursesRepository

class ChangeCourseProgramPlaceUseCase @Inject constructor(
    private val coursesRepository: CoursesRepository,
    @NetworkExceptionHandlerQualifier private val networkExceptionHandler: ExceptionHandler,
    private val appEventBus: AppEventBus,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    operator fun invoke(courseId: Long, place: String): Flow<Resource<Unit>> {
        // Each collection repeats the change request, so collect it only once per user action.
        return flow {
            coursesRepository.changeCourseProgramPlace(courseId, place)

            emit(Resource.Success(Unit))
        }.emitAllExceptions(networkExceptionHandler).onLoadingResource().onErrorResource {
            appEventBus.showErrorMessage(it.message, true)
        }.flowOn(ioDispatcher)
    }
}
