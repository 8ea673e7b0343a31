/*
 * Publishes a computed list diff in three steps: an empty-state event, clearing the loading flag,
 * then the adapter update.
 */
package ru.sydezo.app.presentationlayer.ui.chats

import androidx.recyclerview.widget.DiffUtil

import kotlinx.coroutines.flow.update

class ChatDialogViewModelUpdateListSender(
    private val viewModel: ChatDialogViewModel,
    private val result: DiffUtil.DiffResult
) {
    @Suppress("UnnecessaryVariable")
    suspend fun send() {
        val diffResult = result
        // Channel sends arrive in order, so the receiver gets the empty state before the diff.
        viewModel.eventChannel.send(ChatDialogEvent.ChangeEmpty(viewModel.isEmpty, viewModel.getEmptyMessage()))

        viewModel._uiState.update {
            it.copy(
                isLoading = false
            )
        }

        viewModel.eventChannel.send(ChatDialogEvent.UpdateAdapter(diffResult))
    }
}
