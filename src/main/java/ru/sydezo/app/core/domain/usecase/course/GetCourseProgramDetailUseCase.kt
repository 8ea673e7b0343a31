/*
 * Loads one course program's detail as a cold Flow of Resource, so nothing runs until a collector
 * subscribes, and each collection calls the repository again. The repository result is wrapped in
 * Success and then passed through emitAllExceptions, onLoadingResource and onErrorResource, and
 * flowOn runs all of this on the IO dispatcher.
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
import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.repository.CoursesRepository
import ru.sydezo.app.core.model.courses.CourseProgram

class GetCourseProgramDetailUseCase @Inject constructor(
    private val coursesRepository: CoursesRepository,
    @NetworkExceptionHandlerQualifier private val networkExceptionHandler: ExceptionHandler,
    private val appEventBus: AppEventBus,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(courseId: Long): Flow<Resource<BaseEntity<CourseProgram>>> {
        return flow {
            // Success is emitted only if getCourseProgramDetail returns; if it throws, nothing is
            // emitted here and the exception goes to the operators chained after the flow block.
            emit(Resource.Success(coursesRepository.getCourseProgramDetail(courseId)))
        }
            .emitAllExceptions(networkExceptionHandler)
            .onLoadingResource()
            .onErrorResource { appEventBus.showErrorMessage(message = it.message, showAction = true) }
            .flowOn(ioDispatcher)
    }
}
