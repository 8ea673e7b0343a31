/*
 * Uploads a new avatar file through the profile repository, caches the returned avatar in the
 * storage repository and emits one success. The flow passes through network exception handling,
 * loading and error steps, with an error's message sent to the app event bus, and flowOn runs the
 * upload and the storage write on the IO dispatcher.
 */
package ru.sydezo.app.core.domain.usecase.profile

import java.io.File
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
 * Замена аватара
 */
class ChangeAvatarUseCase @Inject constructor(
    private val storageRepository: StorageRepository,
    private val profileRepository: ProfileRepository,
    @NetworkExceptionHandlerQualifier
    private val networkExceptionHandler: ExceptionHandler,
    private val appEventBus: AppEventBus,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(file: File): Flow<Resource<Unit>> {
        return flow {
            val value = profileRepository.profileChangeAvatar(file).result

            // When the response has no result, the cached avatar stays as it was, yet success is
            // still emitted.
            if (value != null) {
                // This is set before the emit, so success is only sent after storage holds the new
                // avatar.
                storageRepository.userAvatar = value.avatar
            }

            emit(Resource.Success(Unit))
        }
            .emitAllExceptions(networkExceptionHandler)
            .onLoadingResource()
            .onErrorResource { actual -> appEventBus.showErrorMessage(actual.message, true) }
            .flowOn(ioDispatcher)
    }
}
