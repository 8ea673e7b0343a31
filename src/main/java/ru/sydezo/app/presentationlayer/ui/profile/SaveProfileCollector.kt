/*
 * Collects the save-profile result flow for ProfileViewModel and turns each Resource state into
 * view-model updates: success applies the profile, shows a success snackbar and re-enables saving,
 * errors go to onError, and loading states drive isLoading.
 */
package ru.sydezo.app.presentationlayer.ui.profile

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import ru.sydezo.app.R
import ru.sydezo.app.core.common.bus.SnackBarType
import ru.sydezo.app.core.domain.Resource
import ru.sydezo.app.core.model.profile.Profile

class SaveProfileCollector(
    private val viewModel: ProfileViewModel
) : FlowCollector<Resource<Profile?>> {
    override suspend fun emit(value: Resource<Profile?>) {
        when (value) {
            is Resource.Success -> {
                // A Success must carry a non-null profile; the !! throws otherwise.
                viewModel.setupProfile(value.data!!)
                viewModel.eventChannel.send(
                    ProfileEvent.ShowSnackbar(
                        viewModel.stringProvider.getString(R.string.profile_edit_success),
                        SnackBarType.Success,
                        true
                    )
                )
                // Saving is re-enabled only on this branch, after the profile is applied and the
                // snackbar event is sent.
                viewModel.isCanSaveProfile = true
            }
            is Resource.Error -> {
                viewModel.onError()
            }
            is Resource.Loading -> {
                // update copies the current state with only isLoading changed, so the other UI
                // fields stay as they are.
                viewModel._uiState.update {
                    it.copy(isLoading = value.isLoading)
                }
            }
        }
    }
}
