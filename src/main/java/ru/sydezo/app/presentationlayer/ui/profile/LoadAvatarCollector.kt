/*
 * Handles each state of an avatar upload. On success it tells the screen to show the avatar held
 * in the storage repository's profile, adds that avatar to the gallery, then queues a success
 * snackbar. Errors call onError, and loading states set isLoading.
 */
package ru.sydezo.app.presentationlayer.ui.profile

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import ru.sydezo.app.R
import ru.sydezo.app.core.common.bus.SnackBarType
import ru.sydezo.app.core.domain.Resource

class LoadAvatarCollector(private val viewModel: ProfileViewModel) : FlowCollector<Resource<Unit>> {
    override suspend fun emit(value: Resource<Unit>) {
        when (value) {
            is Resource.Success -> {
                // The avatar is read from storageRepository when Success arrives, so the
                // repository must already hold the updated profile by then.
                viewModel.eventChannel.send(ProfileEvent.SetupAvatar(viewModel.storageRepository.profile.avatar))
                viewModel.photosUtils.addAvatarToGallery()
                viewModel.eventChannel.send(
                    ProfileEvent.ShowSnackbar(
                        message = viewModel.stringProvider.getString(R.string.profile_avatar_upload_success),
                        type = SnackBarType.Success,
                        showAction = true
                    )
                )
            }
            is Resource.Error -> viewModel.onError()
            is Resource.Loading -> viewModel._uiState.update { it.copy(isLoading = value.isLoading) }
        }
    }
}
