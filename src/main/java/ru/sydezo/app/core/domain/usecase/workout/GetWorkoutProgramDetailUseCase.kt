/*
 * Fetches the detail of one training day by dayId from trainingRepository and emits the
 * repository's BaseEntity<Training> unchanged inside Resource.Success, as a cold Flow. It uses the
 * same chain as the token update flow: emitAllExceptions with the network handler,
 * onLoadingResource, and onErrorResource, which posts the throwable's message through
 * appEventBus.showErrorMessage. flowOn places the repository call on the IO dispatcher.
 */
package ru.sydezo.app.core.domain.usecase.workout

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
import ru.sydezo.app.core.domain.repository.TrainingRepository
import ru.sydezo.app.core.model.training.Training

/**
 * UseCase для получения детальной информации о тренировке дня.
 */
class GetWorkoutProgramDetailUseCase @Inject constructor(
    private val trainingRepository: TrainingRepository,
    @NetworkExceptionHandlerQualifier private val networkExceptionHandler: ExceptionHandler,
    private val appEventBus: AppEventBus,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    operator fun invoke(dayId: Long): Flow<Resource<BaseEntity<Training>>> = flow {
        // Nothing is requested until a collector subscribes, and each collection with the same
        // dayId calls getTrainingDetail again. A thrown exception skips the Success emit below.
        val baseResponse = trainingRepository.getTrainingDetail(dayId)
        emit(Resource.Success(baseResponse))
    }
        .emitAllExceptions(networkExceptionHandler)
        .onLoadingResource()
        .onErrorResource { throwable -> appEventBus.showErrorMessage(throwable.message, true) }
        .flowOn(ioDispatcher)

}
