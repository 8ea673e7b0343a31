/*
 * Changes the password through the profile repository as a cold Flow of Resource values. Each
 * collection makes one repository call, and its result is wrapped in Resource.Success and passed
 * through emitAllExceptions and onLoadingResource.
 */
package ru.sydezo.app.core.domain.usecase.profile

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ru.sydezo.app.core.domain.Resource
import ru.sydezo.app.core.domain.emitAllExceptions
import ru.sydezo.app.core.domain.onLoadingResource
import ru.sydezo.app.core.domain.repository.ProfileRepository
import ru.sydezo.app.core.model.profile.ProfileChangePassword

class ProfileChangePasswordUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {

    /**
     * No handler is passed to emitAllExceptions and no onErrorResource step is chained, so nothing
     * here posts to an event bus.
     */
    operator fun invoke(oldPassword: String, newPassword: String): Flow<Resource<ProfileChangePassword>> =
        flow<Resource<ProfileChangePassword>> {
            val password = profileRepository.profileChangePassword(oldPassword, newPassword)
            emit(Resource.Success(password))
        }.emitAllExceptions()
            .onLoadingResource()
            .flowOn(Dispatchers.IO)
}
