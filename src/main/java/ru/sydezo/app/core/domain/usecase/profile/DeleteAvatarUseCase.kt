/*
 * Deletes the user's avatar through the profile repository, clears the cached avatar in the
 * storage repository and emits one success. The flow passes through network exception handling,
 * loading and error steps, with an error's message sent to the app event bus, and flowOn runs both
 * calls on the IO dispatcher.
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
import ru.sydezo.app.core.domain.emitAllExceptions
import ru.sydezo.app.core.domain.onErrorResource
import ru.sydezo.app.core.domain.onLoadingResource
import ru.sydezo.app.core.domain.repository.ProfileRepository
import ru.sydezo.app.core.domain.repository.StorageRepository

/**
 * Удаление аватара
 */
class DeleteAvatarUseCase @Inject constructor(
    private val storageRepository: StorageRepository,
    private val profileRepository: ProfileRepository,
    @NetworkExceptionHandlerQualifier
    private val networkExceptionHandler: ExceptionHandler,
    private val appEventBus: AppEventBus,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(): Flow<Resource<Unit>> {
        return flow {
            // If this call throws, the lines below are skipped, so the cached avatar is kept and
            // no success is emitted.
            profileRepository.profileDeleteAvatar()

            // This is cleared before the emit, so success is only sent after the storage update.
            storageRepository.userAvatar = null
            emit(Resource.Success(Unit))
        }
            .emitAllExceptions(networkExceptionHandler)
            .onLoadingResource()
            .onErrorResource { actual -> appEventBus.showErrorMessage(actual.message, true) }
            .flowOn(ioDispatcher)
    }
}
