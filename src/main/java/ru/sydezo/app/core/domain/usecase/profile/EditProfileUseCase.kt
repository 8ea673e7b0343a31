/*
 * Sends a profile edit request through ProfileRepository, copies the returned profile into
 * StorageRepository and emits a profile as Resource.Success. The flow then goes through
 * emitAllExceptions with the network handler, then onLoadingResource, then an onErrorResource
 * callback that posts the message to AppEventBus. flowOn runs the repository work on the IO
 * dispatcher.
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
import ru.sydezo.app.core.model.profile.Profile
import ru.sydezo.app.core.model.request.profile.ProfileEditRequest

class EditProfileUseCase @Inject constructor(
    private val storageRepository: StorageRepository,
    private val profileRepository: ProfileRepository,
    @NetworkExceptionHandlerQualifier private val networkExceptionHandler: ExceptionHandler,
    private val appEventBus: AppEventBus,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    operator fun invoke(
        profileEditRequest: ProfileEditRequest,
    ): Flow<Resource<Profile?>> =
        flow {
            // Storage is written only when result is non-null. A null result leaves the stored
            // profile as it was, so the fallback below returns the previously stored profile.
            val entity = profileRepository.profileEdit(profileEditRequest)
                .also { it.result?.let { result -> storageRepository.profile = result.profile } }
            // Fall back to the stored profile when the response has none
            val profile = entity.result?.profile ?: storageRepository.profile

            // The emitted profile is null when neither the response nor storage holds one, which
            // is why the type is Profile?.
            emit(Resource.Success(profile))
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
