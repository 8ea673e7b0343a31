/*
 * Turns each state of an avatar deletion request into profile screen effects through the view
 * model. Success clears the shown avatar and then queues a success snackbar on the event channel.
 * Errors go to the view model's shared error handler, and loading states copy their flag into the
 * UI state.
 */
package ru.sydezo.app.presentationlayer.ui.profile

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import ru.sydezo.app.R
import ru.sydezo.app.core.common.bus.SnackBarType
import ru.sydezo.app.core.domain.Resource

class AvatarDeleteCollector(private val viewModel: ProfileViewModel) : FlowCollector<Resource<Unit>> {
    override suspend fun emit(value: Resource<Unit>) {
        when (value) {
            is Resource.Success -> {
                // Passing null tells the screen there is no avatar, and the event is queued before
                // the snackbar.
                viewModel.eventChannel.send(ProfileEvent.SetupAvatar(null))
                viewModel.eventChannel.send(
                    ProfileEvent.ShowSnackbar(
                        message = viewModel.stringProvider.getString(R.string.profile_avatar_delete_success),
                        type = SnackBarType.Success,
                        showAction = true
                    )
                )
            }
            is Resource.Error -> {
                viewModel.onError()
            }
            is Resource.Loading -> {
                viewModel._uiState.update { it.copy(isLoading = value.isLoading) }
            }
        }
    }
}
