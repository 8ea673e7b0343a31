/*
 * Runs the repository's init request, copies the profile from its result into StorageRepository
 * and emits the whole BaseEntity<CabinetCheck> as Resource.Success, so callers get the full
 * response rather than just the profile. Errors, loading and threading go through
 * emitAllExceptions with the network handler, then onLoadingResource, then an onErrorResource
 * callback that posts the message to AppEventBus, and flowOn on the IO dispatcher.
 */
package ru.sydezo.app.core.domain.usecase.profile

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
import ru.sydezo.app.core.domain.UseCase
import ru.sydezo.app.core.domain.emitAllExceptions
import ru.sydezo.app.core.domain.onErrorResource
import ru.sydezo.app.core.domain.onLoadingResource
import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.repository.ProfileRepository
import ru.sydezo.app.core.domain.repository.StorageRepository
import ru.sydezo.app.core.model.init.CabinetCheck

class InitProfileUseCase @Inject constructor(
    private val storageRepository: StorageRepository,
    private val profileRepository: ProfileRepository,
    @NetworkExceptionHandlerQualifier private val networkExceptionHandler: ExceptionHandler,
    private val appEventBus: AppEventBus,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : UseCase() {

    operator fun invoke(): Flow<Resource<BaseEntity<CabinetCheck>>> =
        flow {
            // The profile is stored before Success is emitted, so collectors reacting to Success
            // can already read it from StorageRepository. A null result skips the write, and the
            // entity is still emitted unchanged.
            val entity = profileRepository.init()
                .also { it.result?.let { result -> storageRepository.profile = result.profile } }

            emit(Resource.Success(entity))
        }
            .let { flow ->
                flow.emitAllExceptions(networkExceptionHandler)
            }
            .onLoadingResource()
            .onErrorResource { e ->
                appEventBus.showErrorMessage(e.message, showAction = true)
            }
            .flowOn(ioDispatcher)
}
