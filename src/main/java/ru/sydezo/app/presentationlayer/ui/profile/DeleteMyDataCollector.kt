/*
 * Reacts to each state of a request to delete the user's data. Success only queues a success
 * snackbar on the view model's event channel, with no other screen change. Errors go to onError.
 */
package ru.sydezo.app.presentationlayer.ui.profile

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import ru.sydezo.app.R
import ru.sydezo.app.core.common.bus.SnackBarType
import ru.sydezo.app.core.domain.Resource

class DeleteMyDataCollector(private val viewModel: ProfileViewModel) : FlowCollector<Resource<Unit>> {
    override suspend fun emit(value: Resource<Unit>) {
        when (value) {
            is Resource.Success -> {
                viewModel.eventChannel.send(
                    ProfileEvent.ShowSnackbar(
                        message = viewModel.stringProvider.getString(R.string.profile_delete_my_data_success),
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
